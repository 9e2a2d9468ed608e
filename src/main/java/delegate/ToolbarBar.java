package delegate;

/** An action bar shown by a Toolbar, reporting to the window callback. */
public final class ToolbarBar {
    public final ToolbarDecor decor;
    /**
     * Wraps the window callback; fixed at construction like the decor.
     */
    public final WindowCallbackWrapper windowCallback;

    public ToolbarBar(ToolbarDecor decor, WindowCallbackWrapper windowCallback) {
        this.decor = decor;
        this.windowCallback = windowCallback;
    }
}
