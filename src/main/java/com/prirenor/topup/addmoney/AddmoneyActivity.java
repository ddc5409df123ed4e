/*
 * Empty activity that a tapped mobile gateway opens with the gateway's extras.
 */
package com.prirenor.topup.addmoney;

import androidx.appcompat.app.AppCompatActivity;

public class AddmoneyActivity extends AppCompatActivity {
}
