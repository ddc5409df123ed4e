package E3;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Stand-in for Material's TabLayoutMediator: a is set once attached, e is the pager's adapter. */
public final class p_2 {

    public boolean a;
    public RecyclerView.Adapter e;
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final j_2 strategy;

    public p_2(TabLayout tabLayout, ViewPager2 viewPager, j_2 strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** Rebuilds one tab per adapter position through the strategy and selects the pager's page. */
    public void e() {
        tabLayout.removeAllTabs();
        int count = e.getItemCount();
        for (int position = 0; position < count; position++) {
            i_2 tab = tabLayout.newTab();
            strategy.a(tab, position);
            tabLayout.addTab(tab);
        }
        if (count > 0) {
            tabLayout.l(Math.min(viewPager.getCurrentItem(), count - 1), 0f, true, true, true);
        }
    }
}
