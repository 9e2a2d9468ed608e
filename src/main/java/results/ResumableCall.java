package results;

/** A suspended call that resumes with a result or is cancelled; handed in by the caller. */
public interface ResumableCall {

    void resume(Object result);

    /**
     * Ends the suspended call with cause instead of a result.
     */
    void cancel(Throwable cause);
}
