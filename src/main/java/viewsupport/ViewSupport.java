package viewsupport;

import java.util.WeakHashMap;

/** State kept per view by the view support helpers. */
public final class ViewSupport {
    public static final WeakHashMap viewRegistry = new WeakHashMap();
}
