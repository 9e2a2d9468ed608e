// Stand-in for AppCompat's ActionMenuView: only the menu callback (F) and click handler (K).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import menu.MenuCallback;
import widget.MenuItemClickHandler;

public class ActionMenuView extends LinearLayout {
    public MenuCallback F;
    public MenuItemClickHandler K;

    public ActionMenuView(Context context) {
        super(context);
    }
}
