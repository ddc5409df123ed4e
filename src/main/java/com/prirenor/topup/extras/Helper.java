/*
 * Holds static helpers only, and the private constructor blocks instances. hideKeyboard closes the
 * soft keyboard for the activity's whole window, using its decor view's token.
 */
package com.prirenor.topup.extras;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class Helper {

    private Helper() {
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
