package P;

import android.view.View;
import android.view.Window;

/** Stand-in for AndroidX Core's insets controller below API 26, on the decor view's flags. */
public class H0_2 extends m5.l_2 {

    private final Window window;

    public H0_2(Window window, J2.g_2 keyboard) {
        this.window = window;
    }

    @Override
    public void E(boolean lightStatusBars) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        int light = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(lightStatusBars ? flags | light : flags & ~light);
    }
}
