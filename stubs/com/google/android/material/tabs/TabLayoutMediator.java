package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for Material's TabLayoutMediator: attached is set once attached, adapter is the pager's
 * adapter.
 */
public final class TabLayoutMediator {

    public boolean attached;
    public RecyclerView.Adapter adapter;
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurationStrategy tabConfigurationStrategy;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager,
            TabConfigurationStrategy tabConfigurationStrategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.tabConfigurationStrategy = tabConfigurationStrategy;
    }

    /** Rebuilds one tab per adapter position through the strategy and selects the pager's page. */
    public void populateTabsFromPagerAdapter() {
        tabLayout.removeAllTabs();
        // adapter must be set first; Material skips the rebuild when it is null, while this stub
        // throws.
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tabConfigurationStrategy.onConfigureTab(tab, position);
            tabLayout.addTab(tab);
        }
        if (count > 0) {
            // Only the tab views are marked; Material selects the tab, which also tells the tab
            // listeners.
            tabLayout.setScrollPosition(Math.min(viewPager.getCurrentItem(), count - 1), 0f, true, true, true);
        }
    }

    /** Sets up the tab of a position. */
    public interface TabConfigurationStrategy {

        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    /** The pager's new page selects its tab. */
    public static final class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {

        private final TabLayout tabLayout;

        public TabLayoutOnPageChangeCallback(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            // Only marks the tab view; Material's selects the tab, which tells its listeners.
            tabLayout.setScrollPosition(position, 0f, true, true, true);
        }
    }

    /** A tapped tab turns the pager to its page. */
    public static final class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {

        private final ViewPager2 viewPager;

        /** smoothScroll goes unused: the pager has no animation. */
        public ViewPagerOnTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.position);
        }
    }

    /** Changed data rebuilds the tabs. */
    public static final class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {

        private final TabLayoutMediator mediator;

        public PagerAdapterObserver(TabLayoutMediator mediator) {
            this.mediator = mediator;
        }

        @Override
        public void onChanged() {
            mediator.populateTabsFromPagerAdapter();
        }
    }
}
