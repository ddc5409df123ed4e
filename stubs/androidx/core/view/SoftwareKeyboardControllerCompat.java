package androidx.core.view;

import android.view.View;

/**
 * Stand-in for AndroidX Core's SoftwareKeyboardControllerCompat. The screens only hand it to the
 * insets controllers, which show and hide no keyboard, so it keeps nothing.
 */
public final class SoftwareKeyboardControllerCompat {

    public SoftwareKeyboardControllerCompat(View view) {
    }
}
