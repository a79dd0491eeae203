/*
 * Pins down CommonUtils' small helpers by their observable results: string joins and StringBuilder
 * appends, two arithmetic helpers, log output captured by ShadowLog, a time conversion, reading a
 * binder from a Parcel, replacing a map entry and describing a RecyclerView. Each test calls the
 * helper directly and compares the result with a literal or with what the platform itself
 * produces.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.mediationsdk.adunit.a.b;
import com.ironsource.mediationsdk.adunit.a.d_2;
import com.ironsource.mediationsdk.logger.IronLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    @Test
    public void stringHelpersJoinTheirPartsInOrder() {
        // The leading int is not part of the text in these cases: (2, "id=", 42) gives "id=42" and
        // (0, "a", 1, "b", 2) gives "a1b2".
        assertEquals("id=42", CommonUtils.concatIntStrInt(2, "id=", 42));
        assertEquals("a1b2", CommonUtils.concatIntStrIntStrInt(0, "a", 1, "b", 2));
        assertEquals("t9s", CommonUtils.concatIntStrLongStr(0, "t", 9L, "s"));
        assertEquals("n5", CommonUtils.concatStringInt("n", 5));
        assertEquals("n5", CommonUtils.concatStringLong("n", 5L));
        assertEquals("ab", CommonUtils.concatTwoStrings("a", "b"));
        assertEquals("abc", CommonUtils.concatThreeStrings("a", "b", "c"));
        assertEquals("a1b2", CommonUtils.newChainedBuilder(0, "a", 1, "b", 2).toString());
        assertEquals("a", CommonUtils.newBuilderWith("a").toString());
        assertEquals("a1b", CommonUtils.newBuilderWithIntString("a", 1, "b").toString());
        assertEquals("ab", CommonUtils.newBuilderWithTwo("a", "b").toString());
        assertEquals("abc", CommonUtils.newBuilderWithThree("a", "b", "c").toString());
        assertEquals(10, CommonUtils.sumFour(1, 2, 3, 4));
        Map<?, ?> map = CommonUtils.singletonMap("k", "v");
        assertEquals("v", map.get("k"));
    }

    @Test
    public void builderHelpersAppendToTheGivenBuilderAndReturnAllOfIt() {
        // Every append goes into this one builder, so each expected string holds everything added
        // before it, starting with ">".
        StringBuilder sb = new StringBuilder(">");
        CommonUtils.appendFourParts(sb, "a", "b", "c", "d");
        assertEquals(">abcd1x", CommonUtils.appendIntStringGet(sb, 1, "x"));
        assertEquals(">abcd1xyz", CommonUtils.appendTwoStringsGet(sb, "y", "z"));
        assertEquals(">abcd1xyz123", CommonUtils.appendThreeStringsGet(sb, "1", "2", "3"));
        assertEquals(">abcd1xyz123....", CommonUtils.appendFourStringsGet(sb, ".", ".", ".", "."));
        CommonUtils.appendStringCharString(sb, "<", 'c', ">");
        CommonUtils.appendStringLongString(sb, "[", 7L, "]");
        // An Exception with no message has a null localized message, which the builder appends as
        // the letters null.
        assertEquals(">abcd1xyz123....<c>[7]null", CommonUtils.appendErrorMessage(new Exception(), sb));
        assertEquals("x" + new Exception("m").getLocalizedMessage(),
                CommonUtils.appendErrorMessage(new Exception("m"), new StringBuilder("x")));
    }

    @Test
    public void arithmeticHelpers() {
        assertEquals(12f, CommonUtils.lerpScaled(5, 1, 0.5f, 10), 0f);
        // Both values agree with (s.hashCode() + n) * m in int arithmetic: ("a", 1, 31) gives (97
        // + 1) * 31 = 3038, and ("", Integer.MAX_VALUE, 2) gives 2 * MAX_VALUE, which wraps to -2.
        assertEquals(3038, CommonUtils.hashMix("a", 1, 31));
        assertEquals(-2, CommonUtils.hashMix("", Integer.MAX_VALUE, 2));
    }

    @Test
    public void loggingHelpersWriteTheirMessages() {
        // The builder's prefix and both parts go out together as one logged message, "v:ab".
        CommonUtils.appendAndLogVerbose(new StringBuilder("v:"), "a", "b", new IronLog());
        // The message keeps only the string and the last int: (0, "w", 1) logs "w1".
        CommonUtils.logWarning(0, "w", 1, "WarnTag");
        CommonUtils.logInfo("i", "j", "k", "InfoTag");
        Exception cause = new Exception("boom");
        RemoteException remote = CommonUtils.createRemoteException("failed", cause);
        // The cause is not attached to the returned exception; the message and the cause are
        // logged together instead, which the last check confirms by identity.
        assertNull(remote.getCause());
        assertTrue(logged("v:ab"));
        assertTrue(logged("w1"));
        assertTrue(logged("ijk"));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> "failed".equals(l.msg) && l.throwable == cause));
    }

    public static boolean logged(String message) {
        return ShadowLog.getLogs().stream().anyMatch(l -> message.equals(l.msg));
    }

    @Test
    public void toTimedValueKeepsMilliseconds() {
        com.applovin.impl.sdk.c.b value = CommonUtils.toTimedValue(TimeUnit.SECONDS, 2, "wait");
        assertEquals("wait", value.name);
        // Two SECONDS become 2000 milliseconds in the value field.
        assertEquals(2000L, value.value);
    }

    @Test
    public void readBinderInterfaceWrapsTheBinderAndRecyclesTheParcel() {
        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        parcel.setDataPosition(0);
        assertSame(binder, CommonUtils.readBinderInterface(parcel).asBinder());
        // Getting the same Parcel back from obtain shows the helper recycled it into the pool,
        // which lets the test reuse it for the null case.
        assertSame(parcel, Parcel.obtain());
        parcel.writeStrongBinder(null);
        parcel.setDataPosition(0);
        // A null binder gives null, not a wrapper.
        assertNull(CommonUtils.readBinderInterface(parcel));
    }

    @Test
    public void putInnerEntryReplacesTheKeysEntry() {
        d_2 outer = new d_2();
        b key = new b();
        Map<Object, Object> map = new HashMap<>();
        CommonUtils.putInnerEntry(outer, 1, 2, map, key);
        // The second call with the same key overwrites the first, leaving one entry that holds the
        // later instance id 3 and level 4.
        CommonUtils.putInnerEntry(outer, 3, 4, map, key);
        assertEquals(1, map.size());
        d_2.a entry = (d_2.a) map.get(key);
        assertEquals(3, entry.instanceId);
        assertEquals(4, entry.level);
    }

    @Test
    public void appendExceptionLabelAddsRecyclerViewsLabel() {
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        // The expected label is a space, the view's own toString, then its adapter, layout manager
        // and context, the first two null because none is set.
        assertEquals("x " + view + ", adapter:null, layout:null, context:" + RuntimeEnvironment.getApplication(),
                CommonUtils.appendExceptionLabel(view, new StringBuilder("x")));
    }
}
