package tasks;

/** Owns an operation that its holder completes. */
public final class OperationSource {
    /**
     * Final, so one operation per source, created up front and never replaced.
     */
    public final AsyncOperation operation = new AsyncOperation();
}
