package delegate;

import androidx.appcompat.widget.Toolbar;

/** The decor around a Toolbar. */
public final class ToolbarDecor {
    /**
     * The Toolbar this decor wraps, fixed at construction.
     */
    public final Toolbar toolbar;

    public ToolbarDecor(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
