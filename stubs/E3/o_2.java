package E3;

import androidx.viewpager2.widget.e_2;

import com.google.android.material.tabs.TabLayout;

/** Stand-in for TabLayoutMediator's page callback: the pager's new page selects its tab. */
public final class o_2 implements e_2 {

    private final TabLayout tabLayout;

    public o_2(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void c(int position) {
        tabLayout.l(position, 0f, true, true, true);
    }
}
