package J2;

import android.view.View;

/** Stand-in for AndroidX Core's software keyboard controller of a view. */
public final class g_2 {

    final View a;

    public g_2(View view) {
        a = view;
    }
}
