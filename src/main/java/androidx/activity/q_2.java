/*
 * Static helpers that sum four ints, build an sj entry from a duration in milliseconds, read an
 * IObjectWrapper from a Parcel, join text through StringBuilder, put four integer values into a
 * map, and pass built messages to zzff.zzf. Methods taking a StringBuilder append to the caller's
 * builder in place before returning its full text.
 */
package androidx.activity;

import android.os.Parcel;

import com.applovin.impl.sj;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzff;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class q_2 {
    /**
     * Plain int addition, so a sum above Integer.MAX_VALUE wraps around to a negative value.
     */
    public static int a(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    /**
     * Converts to milliseconds before boxing as Long; for example TimeUnit.SECONDS with 2 gives
     * 2000.
     */
    public static sj b(TimeUnit unit, long duration, String name) {
        return sj.a(name, Long.valueOf(unit.toMillis(duration)));
    }

    /**
     * Reads the strong binder before recycling, because a recycled parcel must not be read again;
     * the caller must not use the parcel afterwards.
     */
    public static IObjectWrapper c(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static String d(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    /**
     * For example "w=", 3, ", h=", 4 gives "w=3, h=4".
     */
    public static String e(String prefix, int first, String middle, int second) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
    }

    public static String f(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static String g(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    public static String h(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static StringBuilder i(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static void j() {
    }

    /**
     * Puts run in argument order, so if two keys are equal the later value replaces the earlier
     * one.
     */
    public static void k(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        map.put(firstKey, Integer.valueOf(firstValue));
        map.put(secondKey, Integer.valueOf(secondValue));
        map.put(thirdKey, Integer.valueOf(thirdValue));
        map.put(fourthKey, Integer.valueOf(fourthValue));
    }

    // Always throws a NullPointerException.
    public static void l(Object value, int first, int second, int third) {
        throw null;
    }

    public static void m(String prefix, int number, String message) {
        // The joined prefix and number go as the second argument and message as the first.
        zzff.zzf(message, new StringBuilder(prefix).append(number).toString());
    }

    public static void n(String suffix, String prefix, String message) {
        // String.valueOf turns a null suffix into "null", while a null prefix makes concat throw.
        zzff.zzf(message, prefix.concat(String.valueOf(suffix)));
    }

    public static void o() {
    }
}
