package errors;

/** Reports an exception that no caller can receive to the thread's uncaught-exception handler. */
public final class ExceptionHandlers {

    public static void handle(Object context, Throwable exception) {
        Thread thread = Thread.currentThread();
        // The context is unused; the current thread's handler receives the exception.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
