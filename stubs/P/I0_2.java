package P;

import android.view.Window;

/** Stand-in for AndroidX Core's insets controller for API 26 to 29: the same flags as below 26. */
public class I0_2 extends H0_2 {

    public I0_2(Window window, J2.g_2 keyboard) {
        super(window, keyboard);
    }
}
