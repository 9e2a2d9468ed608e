package tracking;

/** Owns the tracker's event logger. */
public final class TrackerHost {
    public final EventLogger eventLogger;

    public TrackerHost(TrackerCore core) {
        // One logger per host, bound to the given core.
        this.eventLogger = new EventLogger(core);
    }
}
