/*
 * Empty activity opened by the Credit / Debit Card option, per tests.
 */
package com.prirenor.topup.addmoney;

import androidx.appcompat.app.AppCompatActivity;

public class CardToAddMoneyActivity extends AppCompatActivity {
}
