package controllers;

import callbacks.ValueReceiver;

/** Caches a tracker's latest state and reports it to its callback. */
public final class ConstraintWatcher {
    public Object currentValue;
    public ValueReceiver callback;

    public ConstraintWatcher(ValueReceiver callback) {
        this.callback = callback;
    }

    /**
     * Uses the given callback, not the stored one; a null callback drops the value.
     */
    public void setValue(ValueReceiver callback, Object value) {
        if (callback != null) {
            callback.receive(value);
        }
    }
}
