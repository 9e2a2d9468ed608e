/*
 * Forwards the menu panel callbacks unchanged to the window's original callback.
 */
package delegate;

import android.view.Menu;
import android.view.View;
import android.view.Window;

/** Passes the panel callbacks on to the window's own callback. */
public final class WindowCallbackWrapper {
    public final Window.Callback wrapped;

    public WindowCallbackWrapper(Window.Callback wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * The wrapped callback must be non-null. Each method passes its return value back as is.
     */
    public void onPanelClosed(int featureId, Menu menu) {
        wrapped.onPanelClosed(featureId, menu);
    }

    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return wrapped.onPreparePanel(featureId, view, menu);
    }

    public boolean onMenuOpened(int featureId, Menu menu) {
        return wrapped.onMenuOpened(featureId, menu);
    }
}
