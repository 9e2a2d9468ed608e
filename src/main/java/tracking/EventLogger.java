/*
 * Records events in memory: each logEvent call appends an Event to a list under the instance lock,
 * so the list keeps call order across threads.
 */
package tracking;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Logs events and keeps them in the order logged. */
public final class EventLogger {
    public final TrackerCore core;
    public final List<Event> events = new ArrayList<>();

    public EventLogger(TrackerCore core) {
        this.core = core;
    }

    public synchronized void logEvent(String origin, String name, Bundle params, boolean addDefaults,
                                      boolean checkRules, long timestamp) {
        // The bundle is copied, so later changes by the caller don't reach the stored event, and a
        // null bundle becomes an empty one.
        events.add(new Event(origin, name, params == null ? new Bundle() : new Bundle(params), timestamp));
    }

    public record Event(String origin, String name, Bundle params, long timestamp) {
    }
}
