package tasks;

/** An operation that completes once, with an outcome, an error or a cancellation. */
public final class AsyncOperation {
    public boolean done;
    public boolean cancelled;
    public Object outcome;
    public Exception error;

    public Exception getError() {
        return error;
    }

    public Object getOutcome() {
        return outcome;
    }

    /** Completes with the outcome; false when already done. */
    public synchronized boolean complete(Object outcome) {
        if (done) {
            return false;
        }
        this.outcome = outcome;
        done = true;
        return true;
    }

    /**
     * Completes with a null outcome. Returns false when already done.
     */
    public boolean settle() {
        return complete(null);
    }
}
