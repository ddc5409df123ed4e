package P;

import android.view.View;

/** Stand-in for AndroidX Core's ViewCompat: u sets a view's apply-insets listener. */
public final class K {

    private K() {
    }

    public static void u(View view, r_2 listener) {
        view.setOnApplyWindowInsetsListener(
                (v, insets) -> listener.a(v, new L0_2(insets)).a.b);
    }
}
