/*
 * Covers ResultData's three delivery paths under Robolectric: a parcel round trip in one process
 * that reaches the original receiver, a copy built from an unrelated binder that goes through
 * IResultReceiver's Proxy and Stub, and a ResultData with no receiver that drops sends. Recorder
 * keeps what arrives so each test can compare the code and the Bundle.
 */
package app.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultDataTest {
    /** A ResultData, read from a parcel with no binder, that records what it receives. */
    public static class Recorder extends ResultData {
        public int code = -1;
        public Bundle data;

        public Recorder() {
            // A parcel holding a null binder leaves receiver null, which the dropped-send test
            // relies on.
            super(parcelWith(null));
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            code = resultCode;
            data = resultData;
        }
    }

    public static Parcel parcelWith(IBinder binder) {
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // Rewinding lets the ResultData constructor read back the binder that was just written.
        parcel.setDataPosition(0);
        return parcel;
    }

    public static Bundle bundle() {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        return bundle;
    }

    @Test
    public void aParceledCopySendsToTheOriginalInProcess() {
        Recorder original = new Recorder();
        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ResultData copy = ResultData.CREATOR.createFromParcel(parcel);
        // The copy shares the very receiver object, so no transaction takes place and the same
        // Bundle instance arrives.
        assertSame(original.receiver, copy.receiver);
        Bundle bundle = bundle();
        copy.send(7, bundle);
        assertEquals(7, original.code);
        assertSame(bundle, original.data);
    }

    @Test
    public void aCopyFromAForeignBinderSendsThroughTheProxyTransaction() {
        Recorder original = new Recorder();
        IBinder stub = original.new ReceiverStub();
        // This Binder has no attached interface and passes each transaction on to the stub; the
        // test expects the copy to wrap it in a Proxy.
        Binder foreign = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return stub.transact(code, data, reply, flags);
            }
        };
        ResultData copy = new ResultData(parcelWith(foreign));
        assertTrue(copy.receiver instanceof IResultReceiver.Stub.Proxy);
        Bundle bundle = bundle();
        copy.send(3, bundle);
        assertEquals(3, original.code);
        // Through the Proxy the Bundle is parceled and rebuilt, so an equal but different instance
        // arrives; a null Bundle stays null because of the presence flag.
        assertNotSame(bundle, original.data);
        assertEquals("v", original.data.getString("k"));
        copy.send(4, null);
        assertEquals(4, original.code);
        assertNull(original.data);
    }

    @Test
    public void withNoReceiverASendIsDropped() {
        Recorder recorder = new Recorder();
        assertNull(recorder.receiver);
        recorder.send(1, bundle());
        // The code keeps its -1 default, so onReceiveResult never ran.
        assertEquals(-1, recorder.code);
    }
}
