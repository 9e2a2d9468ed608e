package model;

/** A unit of work to schedule. */
public final class WorkItem {
    /**
     * Set once; not checked for null or uniqueness.
     */
    public final String id;

    public WorkItem(String id) {
        this.id = id;
    }
}
