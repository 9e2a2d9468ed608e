package viewsupport;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsDispatch {

    /** Runs the view's own insets handling and returns what it leaves. */
    public static WindowInsets dispatchApply(View view, WindowInsets insets) {
        // Calls the view's own handling directly, not its listener.
        return view.onApplyWindowInsets(insets);
    }
}
