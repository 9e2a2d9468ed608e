package util;

/** The ad service's remote creator could not be loaded. */
public final class RemoteCreatorException extends Exception {

    /**
     * cause keeps the reflective or cast failure that stopped loading.
     */
    public RemoteCreatorException(String message, Throwable cause) {
        super(message, cause);
    }
}
