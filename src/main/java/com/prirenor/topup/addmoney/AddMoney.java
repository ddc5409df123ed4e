/*
 * Empty fragment that AddMoneyTest expects as the add-money pager's first page.
 */
package com.prirenor.topup.addmoney;

import androidx.fragment.app.Fragment;

public class AddMoney extends Fragment {
}
