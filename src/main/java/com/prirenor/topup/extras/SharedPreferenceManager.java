/*
 * Reads and removes the token kept in the private preferences file "topup".
 */
package com.prirenor.topup.extras;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's stored session token. */
public class SharedPreferenceManager {

    private static final String AUTH_TOKEN = "auth_token";

    private final SharedPreferences preferences;

    public SharedPreferenceManager(Context context) {
        preferences = context.getSharedPreferences("topup", Context.MODE_PRIVATE);
    }

    public String get_auth_token() {
        return preferences.getString(AUTH_TOKEN, "");
    }

    public void clear_auth_token() {
        // apply writes to disk later but updates memory at once, so the next get_auth_token
        // already sees no token.
        preferences.edit().remove(AUTH_TOKEN).apply();
    }
}
