package limited;

import java.util.ArrayDeque;

import ads.internal.Dispatcher;
import dispatch.TaskDispatcher;

/** Runs queued tasks on at most parallelism workers of the underlying dispatcher. */
public final class BoundedDispatcher {
    public final TaskDispatcher dispatcher;
    public final int parallelism;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int runningWorkers;

    public BoundedDispatcher(TaskDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    public void dispatch(Runnable task) {
        synchronized (this) {
            queue.add(task);
            // At the limit the task waits in the queue for a running worker.
            if (runningWorkers >= parallelism) {
                return;
            }
            // The slot is reserved inside the lock, so parallelism is never exceeded.
            runningWorkers++;
        }
        Runnable first = nextTask();
        if (first != null) {
            dispatcher.dispatch(this, new Dispatcher(first, 5, this));
        }
    }

    /** The next queued task; null retires the worker that asked. */
    public synchronized Runnable nextTask() {
        Runnable task = queue.poll();
        if (task == null) {
            // Dropped under the same lock as the empty poll, so a task queued afterwards starts a
            // new worker.
            runningWorkers--;
        }
        return task;
    }
}
