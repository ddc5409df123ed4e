package androidx.core.view;

import android.view.View;

/** Stand-in for AndroidX Core's OnApplyWindowInsetsListener: gets the view and its insets, returns insets. */
public interface OnApplyWindowInsetsListener {

    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
