/*
 * Takes an event's origin, name and parameter bundle to act on.
 */
package tracking;

import android.os.Bundle;

public interface EventInterceptor {

    void intercept(String origin, String name, Bundle params);
}
