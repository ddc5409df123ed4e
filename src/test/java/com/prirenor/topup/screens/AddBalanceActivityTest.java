/*
 * Drives AddBalanceActivity through Robolectric. Each option row is checked for its label and
 * tapped, then judged by the activity it starts with its extras, the dialog it shows or the toast
 * it raises. The screen opens with add amount 500, currency BDT and received amount 450, so each
 * extra can be traced to where it lands.
 */
package com.prirenor.topup.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prirenor.topup.R;
import com.prirenor.topup.adapters.MobileGatewayAdapter;
import com.prirenor.topup.addmoney.AddmoneyActivity;
import com.prirenor.topup.addmoney.AllBanksActivity;
import com.prirenor.topup.addmoney.BankAccountAddActivity;
import com.prirenor.topup.addmoney.CardToAddMoneyActivity;
import com.prirenor.topup.extras.ResponseMsg;
import com.prirenor.topup.fragments.NCCFragment;
import com.prirenor.topup.model.MobileGateway;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddBalanceActivityTest {

    /**
     * Expected title of the policy dialog, written as Unicode escapes. NO_POLICY is this text with
     * a suffix added, and is the toast expected when there is no notice.
     */
    private static final String POLICY_TITLE = "\u0995\u09cd\u09af\u09be\u09b6 \u09b2\u09c7\u09a8\u09a6\u09c7\u09a8 \u09a8\u09c0\u09a4\u09bf\u09ae\u09be\u09b2\u09be";
    private static final String NO_POLICY = POLICY_TITLE + "\u09b0 \u0995\u09cb\u09a8\u09cb \u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf";

    @After
    public void clearNotice() {
        // The static notice outlives each activity, so it is reset here to keep one test's value
        // out of the next.
        NCCFragment.notice = null;
    }

    /**
     * Each call builds a fresh, resumed activity; a null notice is stored as a null extra.
     */
    private static AddBalanceActivity open(String notice) {
        Intent intent = new Intent()
                .putExtra("add_balance", "500")
                .putExtra("selected_currency", "BDT")
                .putExtra("received_amount", "450")
                .putExtra("notice", notice);
        return Robolectric.buildActivity(AddBalanceActivity.class, intent).setup().get();
    }

    /**
     * Fails fast if the row's label is wrong, then clicks. Returns the next started intent, which
     * is null when the tap started nothing, as for cash.
     */
    private static Intent tap(Activity activity, int row, String label) {
        assertEquals(label, ((TextView) activity.findViewById(row)).getText().toString());
        activity.findViewById(row).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void optionsOpenTheirScreensWithTheirExtras() {
        AddBalanceActivity activity = open("notice");

        assertEquals(PromoActivity.class.getName(), tap(activity, R.id.promoLay, "Promo Code").getComponent().getClassName());

        Intent banks = tap(activity, R.id.bankAddLay, "Bank Transfer");
        assertEquals(AllBanksActivity.class.getName(), banks.getComponent().getClassName());
        // Bank Transfer receives the add amount and currency exactly as given.
        assertEquals("500", banks.getStringExtra("add_balance"));
        assertEquals("BDT", banks.getStringExtra("selected_currency"));

        Intent card = tap(activity, R.id.creditPaymentLay, "Credit / Debit Card");
        assertEquals(CardToAddMoneyActivity.class.getName(), card.getComponent().getClassName());

        Intent account = tap(activity, R.id.bankAccountAddLay, "Add Bank Account");
        assertEquals(BankAccountAddActivity.class.getName(), account.getComponent().getClassName());
        // The account row carries received_amount, 450, not the 500 add amount.
        assertEquals("450", account.getStringExtra("received_amount"));

        activity.findViewById(R.id.backBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cashNoticeShowsTheTrimmedNoticeOrATellsThereIsNone() {
        // Surrounding spaces must be trimmed before the notice is shown.
        tap(open("  Cash up to 5000 only.  "), R.id.cashPaymentLay, "Cash Payment");
        ResponseMsg dialog = (ResponseMsg) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(POLICY_TITLE, ((TextView) dialog.findViewById(R.id.msgTitle)).getText().toString());
        assertEquals("Cash up to 5000 only.", ((TextView) dialog.findViewById(R.id.msgText)).getText().toString());
        dialog.findViewById(R.id.okBtn).performClick();
        assertFalse(dialog.isShowing());

        // Null, empty, blank and the word null in any case with spaces all count as no notice.
        // Each tap must raise exactly one toast and leave no dialog showing.
        for (String empty : new String[]{null, "", "   ", "null", " NULL "}) {
            int toasts = ShadowToast.shownToastCount();
            tap(open(empty), R.id.cashPaymentLay, "Cash Payment");
            assertEquals("notice " + empty, toasts + 1, ShadowToast.shownToastCount());
            assertEquals(NO_POLICY, ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }

        // The notice is set only after the screen opened with none, yet the tap shows it, so the
        // fallback is read at tap time.
        AddBalanceActivity activity = open(null);
        NCCFragment.notice = "Policy from the server";
        tap(activity, R.id.cashPaymentLay, "Cash Payment");
        Dialog later = ShadowDialog.getLatestDialog();
        assertTrue(later.isShowing());
        assertEquals("Policy from the server", ((TextView) later.findViewById(R.id.msgText)).getText().toString());
    }

    @Test
    public void mobileBankingSheetReportsTheMissingEndpointAndOpensATappedGateway() {
        AddBalanceActivity activity = open("notice");
        // The sheet must open even though the toast below reports an error. Its grid starts with
        // no items in three columns.
        tap(activity, R.id.mobileLay, "Mobile Banking");

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertTrue(sheet.isShowing());
        assertEquals("API configuration error.", ShadowToast.getTextOfLatestToast());
        GridLayout grid = sheet.findViewById(R.id.recyclerView);
        assertEquals(0, grid.getChildCount());
        assertEquals(3, grid.getColumnCount());

        MobileGateway gateway = new MobileGateway();
        gateway.setId(7);
        gateway.setName("bKash");
        gateway.setNumber("01700000000");
        gateway.setLogo("logo.png");
        // The private fields list and adapter are reached by name, so renaming them breaks this
        // test. The gateway goes into the same list the adapter reads.
        List<MobileGateway> list = ReflectionHelpers.getField(activity, "list");
        list.add(gateway);
        MobileGatewayAdapter adapter = ReflectionHelpers.getField(activity, "adapter");
        // Without this notify the grid would not show the added item.
        adapter.notifyDataSetChanged();

        ViewGroup item = (ViewGroup) grid.getChildAt(0);
        assertEquals("bKash", ((TextView) item.findViewById(R.id.gatewayName)).getText().toString());
        // Tapping the item must start AddmoneyActivity with amount and currency plus the gateway's
        // logo, name, id and number.
        item.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddmoneyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("500", started.getStringExtra("add_balance"));
        assertEquals("BDT", started.getStringExtra("selected_currency"));
        assertEquals("logo.png", started.getStringExtra("logo"));
        assertEquals("bKash", started.getStringExtra("name"));
        // id travels as an int, and 0 is the default when it is absent, so 7 shows it really
        // arrived.
        assertEquals(7, started.getIntExtra("id", 0));
        assertEquals("01700000000", started.getStringExtra("number"));
    }
}
