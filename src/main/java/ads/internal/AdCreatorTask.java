package ads.internal;

/** Creates an object through the client API, the remote creator or a local fallback. */
public abstract class AdCreatorTask {

    public abstract Object createFallback();

    public abstract Object createFromRemote();

    /**
     * Receives the client API proxy to create the object through.
     */
    public abstract Object createFromClientApi(ClientApi clientApi);
}
