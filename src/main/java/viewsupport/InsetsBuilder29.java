/*
 * Builds insets on SDK 29 with WindowInsets.Builder, seeded from the wrapped insets.
 * setSystemWindowInsets replaces the system window insets, and build wraps the result with no
 * view.
 */
package viewsupport;

import android.graphics.Insets;
import android.view.WindowInsets;

import geometry.EdgeInsets;

/** SDK 29: the platform's insets builder. */
public class InsetsBuilder29 extends InsetsBuilder {
    /**
     * InsetsBuilder30 writes to this same builder, setting system bar insets instead.
     */
    public final WindowInsets.Builder builder;

    public InsetsBuilder29(WindowInsetsWrapper insets) {
        builder = new WindowInsets.Builder(insets.toWindowInsets());
    }

    @Override
    public void setSystemWindowInsets(EdgeInsets e) {
        builder.setSystemWindowInsets(Insets.of(e.left, e.top, e.right, e.bottom));
    }

    @Override
    public WindowInsetsWrapper build() {
        return WindowInsetsWrapper.wrap(builder.build(), null);
    }
}
