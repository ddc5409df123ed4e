package androidx.recyclerview.widget;

/** Stand-in for AndroidX's GridLayoutManager: a vertical list in spanCount columns. */
public class GridLayoutManager extends LinearLayoutManager {

    private final int spanCount;

    public GridLayoutManager(int spanCount) {
        super(VERTICAL);
        this.spanCount = spanCount;
    }

    @Override
    int spanCount() {
        return spanCount;
    }
}
