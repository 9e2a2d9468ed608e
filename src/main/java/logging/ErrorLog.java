/*
 * Logs an error with its throwable under the ErrorLog tag.
 */
package logging;

import android.util.Log;

public final class ErrorLog {

    public static void report(String message, Throwable error) {
        Log.e("ErrorLog", message, error);
    }
}
