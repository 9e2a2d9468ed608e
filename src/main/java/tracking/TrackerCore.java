/*
 * Holds what the tracker's parts share: a context, a UTC clock and a log. Its check throws
 * IllegalStateException while a component is still null.
 */
package tracking;

import android.content.Context;

import java.time.Clock;

/** What the tracker's parts share: its context, clock and log. */
public final class TrackerCore {
    public final Context context;
    public final Clock clock = Clock.systemUTC();
    public final TrackerLog logger;

    public TrackerCore(Context context, TrackerLog logger) {
        this.context = context;
        this.logger = logger;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
