/*
 * Empty activity that ResponseMsg.logout opens as a fresh task.
 */
package com.prirenor.topup.auth;

import androidx.appcompat.app.AppCompatActivity;

public class LoginActivity extends AppCompatActivity {
}
