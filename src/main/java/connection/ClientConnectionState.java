/*
 * Tracks one API client's connection inside an ApiManager.
 */
package connection;

import java.util.Set;

import account.AccountAccessor;
import api.ApiKey;
import api.ApiManager;
import apiclient.ApiClient;

/** A client's connection to its service, as the ApiManager tracks it. */
public final class ClientConnectionState {
    public final ApiManager manager;
    public final ApiClient client;
    public final ApiKey apiKey;
    /**
     * The mutable fields start as false or null. Nothing here sets them, so a new instance is not
     * ready and has no account accessor or scopes.
     */
    public boolean ready;
    public AccountAccessor accountAccessor;
    public Set scopes;

    public ClientConnectionState(ApiManager manager, ApiClient client, ApiKey apiKey) {
        this.manager = manager;
        this.client = client;
        this.apiKey = apiKey;
    }
}
