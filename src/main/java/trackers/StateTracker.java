package trackers;

/** Holds the latest state of something that constraints watch. */
public final class StateTracker {
    /**
     * Volatile, so readers on other threads see the latest state written.
     */
    public volatile Object currentState;
}
