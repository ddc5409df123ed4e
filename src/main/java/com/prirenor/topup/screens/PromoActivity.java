/*
 * Empty activity opened by the Promo Code option; also a test host.
 */
package com.prirenor.topup.screens;

import androidx.appcompat.app.AppCompatActivity;

public class PromoActivity extends AppCompatActivity {
}
