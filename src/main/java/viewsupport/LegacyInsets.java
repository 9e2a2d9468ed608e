package viewsupport;

import android.view.View;

/** Before SDK 23 a view cannot report its root insets. */
public final class LegacyInsets {

    public static WindowInsetsWrapper rootInsets(View view) {
        // Always null, so callers must handle absent root insets.
        return null;
    }
}
