/*
 * Inflates response_msg in the constructor, so its views exist as soon as the dialog does. Callers
 * fill the title and text with setMessage and choose what OK does with exitOk or logout. Each of
 * those replaces any OK listener set before.
 */
package com.prirenor.topup.extras;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.prirenor.topup.R;
import com.prirenor.topup.auth.LoginActivity;

/** A dialog with a title, a message and an OK button. */
public class ResponseMsg extends Dialog {

    public ResponseMsg(Activity activity) {
        super(activity);
        setContentView(R.layout.response_msg);
    }

    public void setMessage(String title, String message) {
        ((TextView) findViewById(R.id.msgTitle)).setText(title);
        ((TextView) findViewById(R.id.msgText)).setText(message);
    }

    /** OK closes the dialog. */
    public void exitOk() {
        findViewById(R.id.okBtn).setOnClickListener(v -> dismiss());
    }

    /** OK ends the session: the dialogs close, the token goes and login opens as a new task. */
    public void logout(Activity activity, Loading loading) {
        findViewById(R.id.okBtn).setOnClickListener(v -> {
            dismiss();
            // The loading dialog is closed as well, so no dialog stays attached to the activity
            // that finish then ends.
            loading.dismiss();
            new SharedPreferenceManager(activity).clear_auth_token();
            Intent intent = new Intent(activity, LoginActivity.class);
            // CLEAR_TASK together with NEW_TASK empties the back stack, so Back cannot return to
            // screens of the ended session.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finish();
        });
    }
}
