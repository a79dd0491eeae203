/*
 * Wraps a binder-based result receiver so it can cross process boundaries inside a Parcel. Writing
 * it to a Parcel lazily creates a ReceiverStub, whose incoming send calls land in this object's
 * onReceiveResult. Reading it back gives the sender a receiver: the stub itself in the same
 * process, or a proxy in another. send then routes a result code and Bundle through that receiver
 * back to the writing side.
 */
package app.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.RestrictTo;

// ResultData: Basit sonuç taşıma sınıfı
@SuppressLint("BanParcelableUsage")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ResultData implements Parcelable {

    /**
     * Stays null until writeToParcel creates a stub, or until the Parcel constructor reads a
     * non-null binder.
     */
    public IResultReceiver receiver;

    // Parcelable constructor
    public ResultData(Parcel in) {
        IBinder binder = in.readStrongBinder();
        // In the process that owns the stub, queryLocalInterface returns the stub object, so calls
        // skip the proxy; elsewhere it yields null and a Proxy wraps the raw binder.
        IInterface localReceiver = binder == null ? null
                : binder.queryLocalInterface(IResultReceiver.Stub.DESCRIPTOR);
        receiver = binder == null ? null : localReceiver instanceof IResultReceiver
                ? (IResultReceiver) localReceiver
                : new IResultReceiver.Stub.Proxy(binder);
    }

    // Sonucu alıcının send metoduna iletme
    public void send(int resultCode, Bundle bundle) {
        // A null receiver makes send a no-op; a RemoteException from a dead remote side is
        // dropped, so callers get no failure signal.
        if (receiver != null) {
            try {
                receiver.send(resultCode, bundle);
            } catch (RemoteException ignored) {}
        }
    }

    // Dışarıdan override edilmesi için
    public void onReceiveResult(int resultCode, Bundle data) {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lock stops two concurrent writes from each creating a stub, so every Parcel carries
        // the same binder.
        synchronized (this) {
            if (receiver == null) {
                receiver = new ReceiverStub();
            }
            dest.writeStrongBinder(receiver.asBinder());
        }
    }

    public static final android.os.Parcelable.Creator<ResultData> CREATOR =
            new android.os.Parcelable.Creator<ResultData>() {
                @Override
               public ResultData createFromParcel(Parcel source) {
                    return new ResultData(source);
                }

                @Override
                public ResultData[] newArray(int size) {
                    return new ResultData[size];
                }
            };

    // Dahili IBinder stub
    public class ReceiverStub extends IResultReceiver.Stub {
        @Override
        public void send(int resultCode, Bundle resultData) {
            // Every send on the stub, local or remote, ends here; it does nothing unless a
            // subclass overrides onReceiveResult.
            ResultData.this.onReceiveResult(resultCode, resultData);
        }
    }
}
