package dispatch;

/** Runs blocks on some thread; handed in by the caller. */
public interface TaskDispatcher {

    /**
     * The context is passed through untyped; BoundedDispatcher passes itself.
     */
    void dispatch(Object context, Runnable block);
}
