package androidx.core.view;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/** Stand-in for AndroidX Core's WindowInsetsControllerCompat: its implementations per API level. */
public final class WindowInsetsControllerCompat {

    private WindowInsetsControllerCompat() {
    }

    public abstract static class Impl {

        /** Dark status bar icons when true, for a light status bar. */
        public abstract void setAppearanceLightStatusBars(boolean isLight);
    }

    /** Below API 26, on the decor view's flags. */
    public static class Impl23 extends Impl {

        private final Window window;

        public Impl23(Window window, SoftwareKeyboardControllerCompat softwareKeyboardController) {
            this.window = window;
        }

        @Override
        public void setAppearanceLightStatusBars(boolean isLight) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            int light = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            // When isLight, AndroidX also clears FLAG_TRANSLUCENT_STATUS and sets
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS; this stub only flips the flag.
            decor.setSystemUiVisibility(isLight ? flags | light : flags & ~light);
        }
    }

    /** API 26 to 29: the same flags as below 26. */
    public static class Impl26 extends Impl23 {

        public Impl26(Window window, SoftwareKeyboardControllerCompat softwareKeyboardController) {
            super(window, softwareKeyboardController);
        }
    }

    /** From API 30, on the window's own controller. */
    public static class Impl30 extends Impl {

        private final WindowInsetsController insetsController;
        public Window mWindow;

        public Impl30(WindowInsetsController insetsController,
                SoftwareKeyboardControllerCompat softwareKeyboardController) {
            this.insetsController = insetsController;
        }

        @Override
        public void setAppearanceLightStatusBars(boolean isLight) {
            int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            // mWindow goes unused in this stub; when it is set, AndroidX also flips the decor's
            // light status bar flag.
            insetsController.setSystemBarsAppearance(isLight ? light : 0, light);
        }
    }
}
