package api;

import common.ConnectionOutcome;

/** One registered API's connection; handed in by the caller. */
public interface ApiConnection {

    /**
     * Receives both the failed outcome and the exception behind it.
     */
    void onConnectionFailed(ConnectionOutcome outcome, Exception cause);
}
