/*
 * Builds insets before SDK 29 by swapping an immutable WindowInsets for a copy with new system
 * window insets on each set; build wraps the latest copy.
 */
package viewsupport;

import android.view.WindowInsets;

import geometry.EdgeInsets;

/** Before SDK 29: replaces the system window insets on a copy. */
public class InsetsBuilderBase extends InsetsBuilder {
    public WindowInsets insets;

    public InsetsBuilderBase(WindowInsetsWrapper insets) {
        this.insets = insets.toWindowInsets();
    }

    @Override
    public void setSystemWindowInsets(EdgeInsets e) {
        // replaceSystemWindowInsets returns a new object, so the field must be reassigned or the
        // change is lost.
        insets = insets.replaceSystemWindowInsets(e.left, e.top, e.right, e.bottom);
    }

    @Override
    public WindowInsetsWrapper build() {
        return WindowInsetsWrapper.wrap(insets, null);
    }
}
