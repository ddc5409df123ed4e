package androidx.viewpager2.widget;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for ViewPager2's composite page-change callback: b holds the callbacks. */
public final class d_2 {

    public final List<e_2> b = new ArrayList<>();
}
