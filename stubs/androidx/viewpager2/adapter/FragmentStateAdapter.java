package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for AndroidX's FragmentStateAdapter: a page is a container, and binding it puts the
 * position's fragment there through the activity's fragment manager.
 */
public abstract class FragmentStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final FragmentActivity activity;

    public FragmentStateAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public abstract Fragment createFragment(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        return new RecyclerView.ViewHolder(container) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // createFragment runs on every bind and replaces the page's fragment; AndroidX keeps each
        // position's fragment once it is created.
        activity.getFragmentManager().beginTransaction()
                .replace(holder.itemView.getId(), createFragment(position))
                .commitNow();
    }
}
