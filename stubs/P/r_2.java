package P;

import android.view.View;

/** Stand-in for AndroidX Core's apply-insets listener: gets the view and its insets, returns insets. */
public interface r_2 {

    L0_2 a(View view, L0_2 insets);
}
