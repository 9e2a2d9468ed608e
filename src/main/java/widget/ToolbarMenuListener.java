package widget;

/** Receives menu item clicks of a Toolbar. */
public interface ToolbarMenuListener {
}
