package androidx.viewpager2.widget;

/** Stand-in for ViewPager2's page-change callback: c is told the newly selected page. */
public interface e_2 {

    void c(int position);
}
