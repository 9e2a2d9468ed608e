package scheduling;

/** Hands delayed work to the scheduler once it is due. */
public final class DelayedScheduler {
    /**
     * Log tag. Tests read the scheduling messages under it.
     */
    public static final String TAG = "DelayedWorkTracker";
    public final Scheduler scheduler;

    public DelayedScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
