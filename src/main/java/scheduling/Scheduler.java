package scheduling;

import model.WorkItem;

/** Runs scheduled work; handed in by the caller. */
public interface Scheduler {

    /**
     * Receives the work that DelayedScheduler hands over once it is due.
     */
    void schedule(WorkItem item);
}
