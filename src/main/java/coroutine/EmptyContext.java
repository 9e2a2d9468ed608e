package coroutine;

/** A context without elements. */
public enum EmptyContext {
    /**
     * A single constant, so comparing by identity is enough.
     */
    INSTANCE
}
