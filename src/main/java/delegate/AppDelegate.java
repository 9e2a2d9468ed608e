package delegate;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** The window decor state that the insets listener fits: the mode bar and its status guard. */
public final class AppDelegate {
    public final Context context;
    public final ViewGroup subDecor;
    public View modeBar;
    public View statusGuard;
    /**
     * Nothing here sets these: views and rects start null, overlayMode false.
     */
    public boolean overlayMode;
    public Rect insetsRect;
    public Rect fitRect;

    public AppDelegate(Context context, ViewGroup subDecor) {
        this.context = context;
        this.subDecor = subDecor;
    }
}
