package api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The registered API connections, by key. */
public final class ApiManager {
    /**
     * Concurrent, so threads may share it; null keys and values are rejected.
     */
    public final Map<ApiKey, ApiConnection> connections = new ConcurrentHashMap<>();
}
