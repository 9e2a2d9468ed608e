/*
 * Maps a view and its wrapped insets to resulting wrapped insets.
 */
package viewsupport;

import android.view.View;

public interface InsetsListener {

    WindowInsetsWrapper applyInsets(View view, WindowInsetsWrapper insets);
}
