package l3;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

/** Stand-in for Material's bottom sheet dialog: a dialog on the bottom edge, as wide as the screen. */
public class g_2 extends Dialog {

    public g_2(Context context) {
        super(context);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
