package androidx.viewpager2.widget;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for ViewPager2's CompositeOnPageChangeCallback: mCallbacks holds the callbacks. */
public final class CompositeOnPageChangeCallback {

    /**
     * Only a list here; AndroidX's also forwards each page change itself.
     */
    public final List<ViewPager2.OnPageChangeCallback> mCallbacks = new ArrayList<>();
}
