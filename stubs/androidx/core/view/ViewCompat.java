package androidx.core.view;

import android.view.View;

/** Stand-in for AndroidX Core's ViewCompat: sets a view's apply-insets listener. */
public final class ViewCompat {

    private ViewCompat() {
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        // A null listener is still wrapped here; AndroidX clears the view's listener instead.
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).mImpl.mPlatformInsets);
    }
}
