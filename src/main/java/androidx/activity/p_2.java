/*
 * Static helpers that rescale a float, join text through StringBuilder, build single-entry and
 * read-only maps, and append a value to a builder before sending its text to an AppLovin or
 * IronSource logger. The builder-taking methods append to the caller's builder rather than a copy.
 */
package androidx.activity;

import com.applovin.mediation.MaxAdListener;
import com.ironsource.mediationsdk.logger.IronLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class p_2 {
    /**
     * Subtracts offset, multiplies by scale, then adds base; for example value 5, offset 1, scale
     * 2, base 3 gives (5-1)*2+3 = 11.
     */
    public static float a(float value, float offset, float scale, float base) {
        return ((value - offset) * scale) + base;
    }

    public static String b(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Because the builder is changed in place, the caller's later appends follow this text and
     * character.
     */
    public static String c(StringBuilder builder, String text, char ch) {
        builder.append(text);
        builder.append(ch);
        return builder.toString();
    }

    public static String d(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String e(StringBuilder builder, boolean flag, char ch) {
        builder.append(flag);
        builder.append(ch);
        return builder.toString();
    }

    public static StringBuilder f(String prefix, long number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    public static StringBuilder g(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Returns a mutable map, which i() can turn into a read-only copy.
     */
    public static HashMap h(String key, String value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * Copies first, so later changes to the argument map do not show through the returned
     * read-only map.
     */
    public static Map i(HashMap map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    // Always throws a NullPointerException.
    public static void j(Object value) {
        throw null;
    }

    /**
     * The listener is appended through its toString, and the whole builder content becomes the
     * message logged under tag.
     */
    public static void k(StringBuilder builder, MaxAdListener listener, com.applovin.impl.sdk.n_2 logger, String tag) {
        builder.append(listener);
        logger.a(tag, builder.toString());
    }

    /**
     * Logs everything the builder holds at verbose level, not only the two appended strings.
     */
    public static void l(StringBuilder builder, String first, String second, IronLog log) {
        builder.append(first);
        builder.append(second);
        log.verbose(builder.toString());
    }
}
