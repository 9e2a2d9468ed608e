package widget;

/** Receives menu item clicks of an ActionMenuView. */
public interface MenuItemClickHandler {
}
