/*
 * Empty activity opened by Add Bank Account, carrying the received amount.
 */
package com.prirenor.topup.addmoney;

import androidx.appcompat.app.AppCompatActivity;

public class BankAccountAddActivity extends AppCompatActivity {
}
