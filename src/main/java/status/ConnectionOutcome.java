package status;

/** The connection outcome as failure listeners receive it. */
public final class ConnectionOutcome extends common.ConnectionOutcome {

    /**
     * Code 0 is handled as success. Any other code is handled as failure.
     */
    public ConnectionOutcome(int errorCode) {
        super(errorCode);
    }
}
