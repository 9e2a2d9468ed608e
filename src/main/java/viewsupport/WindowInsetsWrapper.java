package viewsupport;

import android.view.View;
import android.view.WindowInsets;

/** Platform window insets behind one type on every SDK level. */
public final class WindowInsetsWrapper {
    public final InsetsImpl impl;

    private WindowInsetsWrapper(InsetsImpl impl) {
        this.impl = impl;
    }

    /** The view is the one the insets were dispatched to, or null. */
    public static WindowInsetsWrapper wrap(WindowInsets insets, View view) {
        // view is not stored. Only the platform insets are kept.
        return new WindowInsetsWrapper(new InsetsImpl(insets));
    }

    public WindowInsets toWindowInsets() {
        // Returns the held platform object itself.
        return impl.platform;
    }
}
