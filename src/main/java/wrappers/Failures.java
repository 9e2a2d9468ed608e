package wrappers;

/** A failed result, carrying its exception. */
public final class Failures {
    public final Throwable exception;

    private Failures(Throwable exception) {
        this.exception = exception;
    }

    /**
     * Makes a new wrapper on each call, keeping the exception as given.
     */
    public static Failures wrap(Throwable exception) {
        return new Failures(exception);
    }
}
