package connections;

import common.ConnectionOutcome;

/** The client's connection callbacks; handed in by the caller. */
public interface ClientCallbacks {

    /**
     * Takes the common outcome, unlike FailureListener, which takes the status one.
     */
    void handleFailure(ConnectionOutcome outcome);
}
