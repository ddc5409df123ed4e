/*
 * Checks that the add-money screen's two tabs and its ViewPager2 stay in step both ways. A tab
 * click turns the pager, a pager change selects the tab, and each position shows its own fragment.
 * Back finishes the screen.
 */
package com.prirenor.topup.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.prirenor.topup.R;
import com.prirenor.topup.addmoney.ManualAddMoney;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddMoneyTest {

    @Test
    public void tabsTurnThePagerAndThePagerSelectsTheTab() {
        AddMoney activity = Robolectric.buildActivity(AddMoney.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.addMoneyTabLayout);
        ViewPager2 pager = activity.findViewById(R.id.addMoneyViewPager);

        assertEquals(2, tabs.getChildCount());
        assertEquals("Add Money", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Bank AddMoney", ((TextView) tabs.getChildAt(1)).getText().toString());
        // The second tab also carries its label as its content description.
        assertEquals("Bank AddMoney", tabs.getChildAt(1).getContentDescription());
        assertSelected(tabs, 0);
        assertTrue(shownPage(activity, pager) instanceof com.prirenor.topup.addmoney.AddMoney);

        // Clicking tab 1 must move the pager to page 1 and select only that tab.
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertSelected(tabs, 1);
        assertTrue(shownPage(activity, pager) instanceof ManualAddMoney);

        // Moving the pager directly must bring the tab selection along with it.
        pager.setCurrentItem(0);
        assertSelected(tabs, 0);
        assertTrue(shownPage(activity, pager) instanceof com.prirenor.topup.addmoney.AddMoney);

        activity.findViewById(R.id.backBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    private static void assertSelected(ViewGroup tabs, int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Only the tab at position may be selected; every other must be unselected.
            assertEquals("tab " + i, i == position, tabs.getChildAt(i).isSelected());
        }
    }

    private static Fragment shownPage(AddMoney activity, ViewPager2 pager) {
        // Finds the fragment registered under the id of the pager's first child view.
        return activity.getFragmentManager().findFragmentById(pager.getChildAt(0).getId());
    }
}
