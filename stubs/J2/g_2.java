package J2;

import android.view.View;

/**
 * Stand-in for AndroidX Core's software keyboard controller of a view. The screens only hand it to
 * the insets controllers, which show and hide no keyboard, so it keeps nothing.
 */
public final class g_2 {

    public g_2(View view) {
    }
}
