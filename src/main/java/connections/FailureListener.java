/*
 * Receives the outcome of a failed connection to a service.
 */
package connections;

import status.ConnectionOutcome;

public interface FailureListener {

    void onFailure(ConnectionOutcome outcome);
}
