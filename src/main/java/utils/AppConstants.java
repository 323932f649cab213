/*
 * Two app-wide static strings that stay null until something assigns them.
 */
package utils;

public final class AppConstants {
    public static String currency, appUrl;
}
