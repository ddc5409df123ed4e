package P;

import android.view.Window;
import android.view.WindowInsetsController;

/** Stand-in for AndroidX Core's insets controller from API 30, on the window's own controller. */
public class K0_2 extends m5.l_2 {

    private final WindowInsetsController controller;
    public Window j;

    public K0_2(WindowInsetsController controller, J2.g_2 keyboard) {
        this.controller = controller;
    }

    @Override
    public void E(boolean lightStatusBars) {
        int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        controller.setSystemBarsAppearance(lightStatusBars ? light : 0, light);
    }
}
