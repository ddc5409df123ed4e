package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for AndroidX's GridLayoutManager: a vertical list in spanCount columns. */
public class GridLayoutManager extends LinearLayoutManager {

    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        // A spanCount below 1 is kept here, where AndroidX throws.
        this.spanCount = spanCount;
    }

    @Override
    int spanCount() {
        return spanCount;
    }
}
