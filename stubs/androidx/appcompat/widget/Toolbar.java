// Stand-in for AppCompat's Toolbar: its menu host (Q), menu listener (S) and overflow state (p()).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import app.callbacks.CallbackDispatcher;
import widget.ToolbarMenuListener;

public class Toolbar extends FrameLayout {
    public final CallbackDispatcher Q = new CallbackDispatcher((Runnable) this::invalidate);
    public ToolbarMenuListener S;
    public boolean overflowShowing;

    public Toolbar(Context context) {
        super(context);
    }

    /** Whether the overflow menu is showing. */
    public boolean p() {
        return overflowShowing;
    }
}
