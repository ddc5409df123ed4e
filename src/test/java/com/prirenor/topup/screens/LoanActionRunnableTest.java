/*
 * Runs LoanActionRunnable directly on a resumed LoanActivity to see which handler each mode
 * reaches. Mode 0 must give a toast, and mode 1 a ResponseMsg dialog.
 */
package com.prirenor.topup.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.prirenor.topup.R;
import com.prirenor.topup.extras.ResponseMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoanActionRunnableTest {

    @Test
    public void modeZeroToastsAndOtherModesOpenADialog() {
        LoanActivity activity = Robolectric.buildActivity(LoanActivity.class).setup().get();

        new LoanActionRunnable(activity, "Loan request sent", 0).run();
        assertEquals("Loan request sent", ShadowToast.getTextOfLatestToast());
        // Mode 0 must not open any dialog.
        assertEquals(null, ShadowDialog.getLatestDialog());

        new LoanActionRunnable(activity, "Loan approved", 1).run();
        ResponseMsg dialog = (ResponseMsg) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loan approved", ((TextView) dialog.findViewById(R.id.msgText)).getText().toString());
        // Still one toast, so mode 1 raised none of its own.
        assertEquals(1, ShadowToast.shownToastCount());

        // OK only closes the dialog, as exitOk sets it to.
        dialog.findViewById(R.id.okBtn).performClick();
        assertFalse(dialog.isShowing());
    }
}
