package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for AndroidX's LinearLayoutManager: items in one column, or one row when horizontal. */
public class LinearLayoutManager {

    public static final int VERTICAL = 1;

    final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored here; AndroidX reverses the item order when it is true.
        this.orientation = orientation;
    }

    int spanCount() {
        return 1;
    }
}
