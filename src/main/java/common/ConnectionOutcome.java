package common;

/** The result of connecting to a service: error code 0 is success. */
public class ConnectionOutcome {
    /**
     * Set once; the class does not check the code's range.
     */
    public final int errorCode;

    public ConnectionOutcome(int errorCode) {
        this.errorCode = errorCode;
    }
}
