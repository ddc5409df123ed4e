package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's RecyclerView: a grid that holds one item view per adapter position,
 * laid out by its layout manager, and rebuilt when the adapter's data changes.
 */
public class RecyclerView extends GridLayout {

    private LinearLayoutManager layoutManager;
    private Adapter adapter;
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            showItems();
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        showItems();
    }

    /** Every item keeps its own view here, so no views are detached to be cached. */
    public void setItemViewCacheSize(int size) {
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // The old adapter keeps this observer, so its changes still rebuild this view, and a null
        // adapter throws; AndroidX unregisters the observer and accepts null.
        adapter.registerAdapterDataObserver(observer);
        showItems();
    }

    @SuppressWarnings("unchecked")
    private void showItems() {
        removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        // A vertical list fills each row of spans before the next, a horizontal one each column.
        boolean vertical = layoutManager.orientation == LinearLayoutManager.VERTICAL;
        setOrientation(vertical ? HORIZONTAL : GridLayout.VERTICAL);
        if (vertical) {
            setColumnCount(layoutManager.spanCount());
        } else {
            setRowCount(layoutManager.spanCount());
        }
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Always viewType 0 and a new holder per position, where AndroidX asks getItemViewType
            // and recycles holders.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            LayoutParams params = new LayoutParams();
            params.columnSpec = spec(UNDEFINED, 1f);
            params.width = 0;
            addView(holder.itemView, params);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        private final List<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            // A duplicate observer is added again here; AndroidX throws IllegalStateException.
            observers.add(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : observers) {
                observer.onChanged();
            }
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class AdapterDataObserver {

        public void onChanged() {
        }
    }
}
