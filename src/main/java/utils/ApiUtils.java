/*
 * Gives the screens small helpers: a one-button message dialog, a connectivity check, opening a
 * link, decoding the server's token, and building JSON bodies with Gson for task and profile
 * requests.
 */
package utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ApiUtils {
    // The type ("success", "warning", "error" or "") is the title.
    public static void showMessage(Context context, String type, String message) {
        // The OK button has no listener, so a tap just dismisses the dialog.
        new AlertDialog.Builder(context).setTitle(type).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return info != null && info.isConnected();
    }

    public static void openUrl(Context context, String url) {
        // Throws ActivityNotFoundException when no app can view the URL.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    // The server sends the token in Base64.
    public static String decode(String token) {
        // Malformed Base64 makes Base64.decode throw IllegalArgumentException; the decoded bytes
        // are read as UTF-8.
        return new String(Base64.decode(token, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    // A task request: its type, the task or option id, the user and the amount, with the detail.
    public static RequestBody buildRequest(String detail, String extra1, String extra2, String extra3, String extra4,
                                           int type, int id, String userId, int amount) {
        // Map.of and List.of reject null, so any null string argument throws NullPointerException;
        // Map.of also leaves key order unspecified, so the JSON field order can vary.
        return toRequestBody(new Gson().toJson(Map.of("detail", detail, "extras", List.of(extra1, extra2, extra3, extra4),
                "type", type, "id", id, "user", userId, "amount", amount)));
    }

    public static RequestBody buildProfileRequest(String email, String phone) {
        // Same null rule: a missing email or phone throws rather than sending null.
        return toRequestBody(new Gson().toJson(Map.of("email", email, "phone", phone)));
    }

    public static RequestBody toRequestBody(String json) {
        return RequestBody.create(MediaType.parse("application/json"), json);
    }
}
