/*
 * Stateless static helpers, mostly for building strings with StringBuilder and passing them to
 * loggers. Methods that take a StringBuilder append to the caller's builder, and some of them then
 * return its whole contents, not just the new text. The rest cover small arithmetic, a one-entry
 * map, time, Parcel reading and a reflective RecyclerView call.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.sdk.c.b;
import com.ironsource.mediationsdk.adunit.a.d_2;
import com.ironsource.mediationsdk.logger.IronLog;

import e.d.b.a.e.a.ci0;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CommonUtils {

    /**
     * The caller's builder keeps growing, so the logged text includes anything it already held
     * before these two parts.
     */
    public static void appendAndLogVerbose(final StringBuilder sb, final String first, final String second, final IronLog logger) {
        sb.append(first);
        sb.append(second);
        logger.verbose(sb.toString());
    }

    public static void appendFourParts(final StringBuilder sb, final String a, final String b, final String c, final String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * The error is handed to ci0.zzg, and a new RemoteException with no message or cause is
     * returned for the caller to throw.
     */
    public static RemoteException createRemoteException(final String logTag, final Throwable e) {
        ci0.zzg(logTag, e);
        return new RemoteException();
    }

    /**
     * The duration is converted to milliseconds first, so 2 SECONDS reaches b.a as 2000.
     */
    public static b toTimedValue(final TimeUnit timeUnit, final long duration, final String name) {
        return b.a(name, timeUnit.toMillis(duration));
    }

    public static e.d.b.a.c.a readBinderInterface(final Parcel parcel) {
        // The binder must be read before recycle, because the Parcel cannot be used after it is
        // returned to the pool.
        final e.d.b.a.c.a binder = e.d.b.a.c.a.a_2.p0(parcel.readStrongBinder());
        parcel.recycle();
        return binder;
    }

    /**
     * The capacity is only the builder's starting size, not a length limit. For example (8, "id=",
     * 5) gives "id=5".
     */
    public static String concatIntStrInt(final int capacity, final String a, final int b) {
        return new StringBuilder(capacity).append(a).append(b).toString();
    }

    public static String concatIntStrIntStrInt(final int capacity, final String a, final int b, final String c, final int d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d).toString();
    }

    public static String concatIntStrLongStr(final int capacity, final String a, final long b, final String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    /**
     * Subtracts, scales, then offsets: (5, 1, 0.5, 2) gives (5 - 1) * 0.5 + 2 = 4.
     */
    public static float lerpScaled(final float value, final float amount, final float percent, final float start) {
        return (value - amount) * percent + start;
    }

    /**
     * Plain int addition, so a sum past Integer.MAX_VALUE wraps to a negative number instead of
     * failing.
     */
    public static int sumFour(final int a, final int b, final int c, final int d) {
        return a + b + c + d;
    }

    public static String appendExceptionLabel(final RecyclerView view, final StringBuilder sb) {
        // exceptionLabel is package-private in RecyclerView, so it is called through reflection.
        try {
            java.lang.reflect.Method exceptionLabel = RecyclerView.class.getDeclaredMethod("exceptionLabel");
            exceptionLabel.setAccessible(true);
            // The label is appended to the caller's builder, so the returned string includes any
            // text it already held.
            sb.append(exceptionLabel.invoke(view));
        } catch (ReflectiveOperationException e) {
            // Any lookup, access or invoke failure is rethrown unchecked, wrapped as the cause.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    public static String concatStringInt(final String prefix, final int value) {
        return prefix + value;
    }

    public static String concatStringLong(final String prefix, final long value) {
        return prefix + value;
    }

    /**
     * The fragment is turned into text through its toString, and a null fragment gives "null".
     */
    public static String concatWithFragment(final String prefix, final Fragment fragment, final String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatTwoStrings(final String a, final String b) {
        return a + b;
    }

    public static String concatThreeStrings(final String a, final String b, final String c) {
        return a + b + c;
    }

    public static String appendIntStringGet(final StringBuilder sb, final int value, final String text) {
        sb.append(value);
        sb.append(text);
        return sb.toString();
    }

    public static String appendTwoStringsGet(final StringBuilder sb, final String a, final String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendThreeStringsGet(final StringBuilder sb, final String a, final String b, final String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendFourStringsGet(final StringBuilder sb, final String a, final String b, final String c, final String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * For example, "a" has hash 97, so ("a", 1, 31) gives (97 + 1) * 31 = 3038. Overflow wraps
     * silently.
     */
    public static int hashMix(final String s, final int factor, final int multiplier) {
        return (s.hashCode() + factor) * multiplier;
    }

    public static String appendErrorMessage(final Throwable t, final StringBuilder sb) {
        // A throwable with no message appends the text "null", since StringBuilder writes null
        // that way.
        sb.append(t.getLocalizedMessage());
        return sb.toString();
    }

    /**
     * Returns the builder itself so the caller can keep appending before calling toString.
     */
    public static StringBuilder newChainedBuilder(final int capacity, final String a, final int b, final String c, final int d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder newBuilderWith(final String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderWithIntString(final String a, final int b, final String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder newBuilderWithTwo(final String a, final String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder newBuilderWithThree(final String a, final String b, final String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * Unlike Collections.singletonMap, this returns a mutable HashMap that the caller may add to.
     */
    public static java.util.HashMap singletonMap(final String key, final String value) {
        final java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put(key, value);
        return map;
    }

    public static void logWarning(final int capacity, final String a, final int b, final String tag) {
        android.util.Log.w(tag, new StringBuilder(capacity).append(a).append(b).toString());
    }

    public static void putInnerEntry(final d_2 outer, final int instanceId, final int level, final Map map, final com.ironsource.mediationsdk.adunit.a.b key) {
        // Builds an inner-class instance tied to outer and stores it under key, replacing any
        // entry already stored there.
        map.put(key, outer.new a(instanceId, level));
    }

    public static void logInfo(final String a, final String b, final String c, final String tag) {
        // A null first part throws NullPointerException, because the StringBuilder(String)
        // constructor rejects null.
        com.ironsource.sdk.utils.Logger.i(tag, new StringBuilder(a).append(b).append(c).toString());
    }

    public static long currentTimeMillis() {
        // Date.getTime gives milliseconds since the epoch, the same scale as
        // System.currentTimeMillis.
        return new Date().getTime();
    }

    public static void appendStringCharString(final StringBuilder sb, final String a, final char ch, final String b) {
        sb.append(a);
        // The char overload appends the character itself, not its numeric code.
        sb.append(ch);
        sb.append(b);
    }

    public static void appendStringLongString(final StringBuilder sb, final String a, final long value, final String b) {
        sb.append(a);
        sb.append(value);
        sb.append(b);
    }
}
