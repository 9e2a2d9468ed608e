/*
 * Writes tracker messages to Logcat under the tag "Tracker", at a fixed priority for each channel;
 * only a warning channel is defined.
 */
package tracking;

import android.util.Log;

/** The tracker's log, by channel. */
public final class TrackerLog {
    public final Channel warning = new Channel(Log.WARN);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Tracker", message);
        }

        public void logWithCause(Throwable cause, String message) {
            // The cause is appended through its toString, so only its message is logged and no
            // stack trace.
            log(message + ": " + cause);
        }
    }
}
