package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

/** Stand-in for Material's BottomSheetDialog: a dialog on the bottom edge, as wide as the screen. */
public class BottomSheetDialog extends Dialog {

    public BottomSheetDialog(Context context) {
        super(context);
        getWindow().setGravity(Gravity.BOTTOM);
        // No dragging or sliding, unlike Material's bottom sheet.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
