package E3;

import androidx.viewpager2.widget.ViewPager2;

/** Stand-in for TabLayoutMediator's tab listener: a tapped tab turns the pager to its page. */
public final class m_2 implements h_2 {

    private final ViewPager2 viewPager;

    /** The second argument asks for a smooth scroll, which a pager without animation has no use for. */
    public m_2(ViewPager2 viewPager, int smoothScroll) {
        this.viewPager = viewPager;
    }

    @Override
    public void a(i_2 tab) {
        viewPager.setCurrentItem(tab.d);
    }
}
