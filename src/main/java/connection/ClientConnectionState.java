package connection;

import api.ApiKey;
import api.ApiManager;
import apiclient.ApiClient;

/** A client's connection to its service, as the ApiManager tracks it. */
public final class ClientConnectionState {
    public final Object manager;
    public final Object client;
    public final Object apiKey;
    public boolean ready;
    public Object accountAccessor;
    public Object scopes;

    public ClientConnectionState(ApiManager manager, ApiClient client, ApiKey apiKey) {
        this.manager = manager;
        this.client = client;
        this.apiKey = apiKey;
    }
}
