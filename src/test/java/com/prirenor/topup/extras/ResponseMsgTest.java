/*
 * Walks ResponseMsg.logout end to end. The setup is a stored token, a showing loading dialog and
 * the message dialog. One OK click then runs, and every effect of it is checked.
 */
package com.prirenor.topup.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.prirenor.topup.R;
import com.prirenor.topup.auth.LoginActivity;
import com.prirenor.topup.screens.PromoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseMsgTest {

    /** The path of a 401 answer: OK ends the session. */
    @Test
    public void logoutOkClosesDialogsClearsTokenAndOpensLogin() {
        // PromoActivity serves only as a host activity here.
        Activity activity = Robolectric.buildActivity(PromoActivity.class).setup().get();
        // Writes the same file and key that SharedPreferenceManager uses, with commit so the value
        // is stored before the read below.
        activity.getSharedPreferences("topup", Context.MODE_PRIVATE).edit().putString("auth_token", "t0k3n").commit();
        assertEquals("t0k3n", new SharedPreferenceManager(activity).get_auth_token());
        Loading loading = new Loading(activity);
        // Shown first, so the check after the click proves that logout closes it.
        loading.show();
        ResponseMsg responseMsg = new ResponseMsg(activity);
        responseMsg.show();
        responseMsg.logout(activity, loading);

        responseMsg.findViewById(R.id.okBtn).performClick();

        assertFalse(responseMsg.isShowing());
        assertFalse(loading.isShowing());
        assertEquals("", new SharedPreferenceManager(activity).get_auth_token());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Compared with equals, so any extra flag on the login intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags());
        assertTrue(activity.isFinishing());
    }
}
