package P;

import android.view.WindowInsets;

/** Stand-in for AndroidX Core's WindowInsetsCompat, wrapping the framework's insets in a. */
public final class L0_2 {

    public final J0_2 a;

    L0_2(WindowInsets insets) {
        a = new J0_2(insets);
    }
}
