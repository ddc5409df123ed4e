/*
 * Holds two static handlers for a message. handleMessage shows a short toast, and
 * handleOtherMessage opens a ResponseMsg titled "Loan" whose OK only closes it. Both need a live
 * activity as their context.
 */
package com.prirenor.topup.screens;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prirenor.topup.extras.ResponseMsg;

/** Receives the loan messages that LoanActionRunnable carries. */
public class LoanActivity extends AppCompatActivity {

    public static void handleMessage(LoanActivity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void handleOtherMessage(LoanActivity activity, String message) {
        ResponseMsg responseMsg = new ResponseMsg(activity);
        responseMsg.show();
        responseMsg.setMessage("Loan", message);
        responseMsg.exitOk();
    }
}
