package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for AndroidX's ViewPager2: shows the current position's item view in itself, bound by
 * its adapter, and tells each callback in mExternalPageChangeCallbacks when the page changes.
 */
public class ViewPager2 extends FrameLayout {

    public final CompositeOnPageChangeCallback mExternalPageChangeCallbacks =
            new CompositeOnPageChangeCallback();
    private RecyclerView.Adapter adapter;
    private RecyclerView.ViewHolder page;
    private int currentItem;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        showPage();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        // Unlike AndroidX, item is not clamped to the adapter's range.
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        showPage();
        for (OnPageChangeCallback callback : mExternalPageChangeCallbacks.mCallbacks) {
            callback.onPageSelected(item);
        }
    }

    @SuppressWarnings("unchecked")
    private void showPage() {
        if (page == null) {
            // The first holder stays through later setAdapter calls, and a null adapter throws
            // here, unlike AndroidX.
            page = adapter.onCreateViewHolder(this, 0);
            addView(page.itemView);
        }
        adapter.onBindViewHolder(page, currentItem);
    }

    /** Told the newly selected page. */
    public abstract static class OnPageChangeCallback {

        public void onPageSelected(int position) {
        }
    }
}
