/*
 * Callbacks for menu mode changes and item selections.
 */
package menu;

import android.view.MenuItem;

public interface MenuCallback {

    void onModeChanged(MenuModel menu);

    boolean onItemSelected(MenuModel menu, MenuItem item);
}
