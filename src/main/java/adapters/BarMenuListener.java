package adapters;

import delegate.ToolbarBar;
import widget.ToolbarMenuListener;

/** Passes a Toolbar's menu clicks to its action bar. */
public final class BarMenuListener implements ToolbarMenuListener {
    /**
     * The action bar that receives the clicks; fixed at construction.
     */
    public final ToolbarBar bar;

    public BarMenuListener(ToolbarBar bar) {
        this.bar = bar;
    }
}
