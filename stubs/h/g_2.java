package h;

import android.app.AlertDialog;
import android.content.Context;

/** Stand-in for AppCompat's alert dialog builder, on the framework's builder; a() shows it. */
public class g_2 extends AlertDialog.Builder {

    public g_2(Context context) {
        super(context);
    }

    public AlertDialog a() {
        return show();
    }
}
