package viewsupport;

import android.graphics.Insets;
import android.view.WindowInsets;

import geometry.EdgeInsets;

/** SDK 30 and later: system window insets are the system bars' insets. */
public final class InsetsBuilder30 extends InsetsBuilder29 {

    public InsetsBuilder30(WindowInsetsWrapper insets) {
        super(insets);
    }

    @Override
    public void setSystemWindowInsets(EdgeInsets e) {
        // On SDK 30 and later the system bars' insets take the place of the system window setter.
        builder.setInsets(WindowInsets.Type.systemBars(), Insets.of(e.left, e.top, e.right, e.bottom));
    }
}
