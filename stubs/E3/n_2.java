package E3;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for TabLayoutMediator's adapter observer: changed data rebuilds the tabs. */
public final class n_2 extends RecyclerView.AdapterDataObserver {

    private final p_2 mediator;

    /** The first argument picks the observer's kind in the merged original; this one has one kind. */
    public n_2(int kind, p_2 mediator) {
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.e();
    }
}
