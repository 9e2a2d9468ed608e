package recreate;

import android.os.IBinder;

import java.lang.reflect.Method;

/** ActivityThread.performStopActivity, in whichever form this platform has; null where absent. */
public final class Recreator {
    /**
     * Both fields are resolved once, when the class initializes. Either one may be null, so
     * callers must check before invoking.
     */
    public static final Method performStopActivity3Params = resolve(IBinder.class, boolean.class, String.class);
    public static final Method performStopActivity2Params = resolve(IBinder.class, boolean.class);

    private static Method resolve(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread")
                    .getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
