/*
 * Resolves a color resource id through Context.getColor.
 */
package colors;

import android.content.Context;

public final class ColorLookup {

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
