package E3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for Material's TabView: d() shows its tab's text; a selected tab is dark with white text. */
public final class l_2 extends TextView {

    private final i_2 tab;

    public l_2(Context context, i_2 tab) {
        super(context);
        this.tab = tab;
        setGravity(Gravity.CENTER);
        setPadding(16, 24, 16, 24);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(0xFF1565C0));
        background.addState(new int[0], new ColorDrawable(0xFFE3F2FD));
        setBackground(background);
        setTextColor(new android.content.res.ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.WHITE, 0xFF0D47A1}));
    }

    public void d() {
        setText(tab.a);
    }
}
