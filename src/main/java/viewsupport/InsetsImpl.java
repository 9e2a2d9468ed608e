/*
 * Holds a platform WindowInsets and reads its four system window inset values into an EdgeInsets,
 * in left, top, right, bottom order.
 */
package viewsupport;

import android.view.WindowInsets;

import geometry.EdgeInsets;

/** Reads the platform insets. */
public final class InsetsImpl {
    public final WindowInsets platform;

    public InsetsImpl(WindowInsets platform) {
        this.platform = platform;
    }

    public EdgeInsets systemWindowInsets() {
        return EdgeInsets.of(platform.getSystemWindowInsetLeft(), platform.getSystemWindowInsetTop(),
                platform.getSystemWindowInsetRight(), platform.getSystemWindowInsetBottom());
    }
}
