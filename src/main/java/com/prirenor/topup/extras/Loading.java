/*
 * Inflates the loading layout in the constructor, so callers only show it and dismiss it around
 * their requests.
 */
package com.prirenor.topup.extras;

import android.app.Activity;
import android.app.Dialog;

import com.prirenor.topup.R;

/** A progress dialog that the user cannot cancel. */
public class Loading extends Dialog {

    public Loading(Activity activity) {
        super(activity);
        setContentView(R.layout.loading);
        setCancelable(false);
    }
}
