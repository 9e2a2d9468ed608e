/*
 * Looks up View.computeFitSystemWindows by reflection once, when the class loads, and makes it
 * accessible. Any failure, including access errors, leaves the field null, so callers must check
 * for null.
 */
package widget;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Method;

/** View.computeFitSystemWindows, or null where it can't be reached. */
public final class ViewReflection {
    public static final Method fitSystemWindowsMethod = resolve();

    private static Method resolve() {
        try {
            Method method = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
