// Stand-in for AndroidX's RecyclerView: a ViewGroup, with I() giving the params that hold a child's holder.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {

    public RecyclerView(Context context) {
        super(context);
    }

    public static ViewGroup.LayoutParams I(View child) {
        return child.getLayoutParams();
    }
}
