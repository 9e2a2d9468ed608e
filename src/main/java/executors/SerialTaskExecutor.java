/*
 * Runs submitted tasks one at a time, in submission order, on the backing executor. Both methods
 * synchronize on this.
 */
package executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import ads.internal.Dispatcher;

/** Runs its tasks one at a time, in order, on the backing executor. */
public final class SerialTaskExecutor implements Executor {
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;

    public SerialTaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        // Each task is wrapped in a Dispatcher before it is queued.
        tasks.add(new Dispatcher(this, 7, task));
        // A new task starts the queue only when nothing is active. Otherwise it waits for the next
        // scheduleNext call.
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        // An empty queue sets active back to null, so the next execute starts the queue again.
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
