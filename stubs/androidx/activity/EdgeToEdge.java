package androidx.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

/** Stand-in for AndroidX Activity's EdgeToEdge: the content is drawn behind the system bars. */
public final class EdgeToEdge {

    private EdgeToEdge() {
    }

    public static void enable(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.setStatusBarColor(Color.TRANSPARENT);
        // Unlike AndroidX's, this stub leaves the light or dark look of the bar icons unchanged.
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
