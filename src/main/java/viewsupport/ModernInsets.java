package viewsupport;

import android.view.View;
import android.view.WindowInsets;

/** SDK 23 and later: the insets the window gave the view's root. */
public final class ModernInsets {

    public static WindowInsetsWrapper rootInsets(View view) {
        // Null while the view is not attached to a window, and passed on as null.
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : WindowInsetsWrapper.wrap(insets, view);
    }
}
