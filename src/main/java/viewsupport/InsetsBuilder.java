package viewsupport;

import geometry.EdgeInsets;

/** Builds changed insets from existing ones. */
public abstract class InsetsBuilder {

    public abstract void setSystemWindowInsets(EdgeInsets insets);

    /**
     * Returns the insets with every change applied so far.
     */
    public abstract WindowInsetsWrapper build();
}
