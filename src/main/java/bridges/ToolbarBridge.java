package bridges;

import androidx.appcompat.widget.Toolbar;

import widget.MenuItemClickHandler;

/** Passes menu item clicks of a Toolbar's menu view to the Toolbar. */
public final class ToolbarBridge implements MenuItemClickHandler {
    /**
     * The Toolbar that clicks go to; fixed at construction.
     */
    public final Toolbar owner;

    public ToolbarBridge(Toolbar owner) {
        this.owner = owner;
    }
}
