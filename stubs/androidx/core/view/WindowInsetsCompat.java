package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/** Stand-in for AndroidX Core's WindowInsetsCompat, wrapping the framework's insets in mImpl. */
public final class WindowInsetsCompat {

    public final Impl mImpl;

    WindowInsetsCompat(WindowInsets insets) {
        mImpl = new Impl(insets);
    }

    public static final class Impl {

        final WindowInsets mPlatformInsets;

        Impl(WindowInsets insets) {
            mPlatformInsets = insets;
        }

        /** The mask takes WindowInsets.Type's bits: 1 status bars, 2 navigation bars, 4 caption bar. */
        public Insets getInsets(int typeMask) {
            // Calls the platform's getInsets(int), added in API 30; AndroidX's also serves older
            // levels.
            android.graphics.Insets insets = mPlatformInsets.getInsets(typeMask);
            return Insets.of(insets.left, insets.top, insets.right, insets.bottom);
        }
    }
}
