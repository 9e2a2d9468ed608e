package apiclient;

import java.util.Set;

import account.AccountAccessor;

/** A client of a remote service; handed in by the caller. */
public interface ApiClient {

    boolean requiresSignIn();

    /**
     * Scopes is a raw Set, so element types are unchecked.
     */
    void getRemoteService(AccountAccessor accessor, Set scopes);

    Set getScopes();

    void disconnect(String reason);
}
