/*
 * Supplies the two pages of a ViewPager2: position 0 gets an AddMoney fragment and position 1 a
 * ManualAddMoney fragment. getTabTitle returns the label at the same index of tabsName, so the
 * item count, the switch and the array must stay the same length.
 */
package com.prirenor.topup.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.prirenor.topup.addmoney.AddMoney;
import com.prirenor.topup.addmoney.ManualAddMoney;

public class AddMoneyPagerAdapter extends FragmentStateAdapter {

    private final String[] tabsName = {"Add Money", "Bank AddMoney"};

    public AddMoneyPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new AddMoney();
            case 1:
                return new ManualAddMoney();
            default:
                // Reached only for positions other than 0 and 1, which the pager does not request
                // while getItemCount returns 2.
                return new AddMoney();
        }
    }

    public String getTabTitle(int position) {
        // Throws ArrayIndexOutOfBoundsException for any position outside 0 and 1.
        return tabsName[position];
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
