package callbacks;

/** Receives a value; handed in by the caller. */
public interface ValueReceiver {

    /**
     * Gets the value as given; ConstraintWatcher passes it on unchecked.
     */
    void receive(Object value);
}
