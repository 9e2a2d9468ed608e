package menu;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

/** A menu's items and state, kept by the platform's menu builder. */
public class MenuModel extends MenuBuilder {

    /**
     * The context is passed straight to MenuBuilder.
     */
    public MenuModel(Context context) {
        super(context);
    }
}
