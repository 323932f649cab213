/*
 * Wraps the "user" preferences file: saveUser writes all nine fields in one edit, and reads fall
 * back to an empty string, so an absent id reads as "".
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

// The signed-in user's details, kept in the preferences.
public final class Prefs {
    private final SharedPreferences preferences;

    public Prefs(Context context) {
        preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public void saveUser(String email, String id, String country, String deviceId, String name, String password,
                         String referredBy, String referCode, String token) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        preferences.edit().putString("email", email).putString("id", id).putString("country", country)
                .putString("deviceId", deviceId).putString("name", name).putString("password", password)
                .putString("referredBy", referredBy).putString("referCode", referCode).putString("token", token).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public String getUserId() {
        return getString("id");
    }
}
