/*
 * Defines a one-method binder interface that delivers a result code and an optional Bundle. Stub
 * is the receiving end: a subclass implements send, and each incoming send transaction is unpacked
 * and passed to it. Proxy is the sending end over an IBinder and writes the layout the Stub reads:
 * interface token, code, a presence flag, then the Bundle.
 */
package app.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface that carries a result code and Bundle to a ResultData, in this process or
 * another.
 */
public interface IResultReceiver extends IInterface {
    void send(int resultCode, Bundle resultData) throws RemoteException;

    /** Local side: attaches itself under the descriptor and unparcels each send transaction. */
    abstract class Stub extends Binder implements IResultReceiver {
        /**
         * Both sides write or check this token, so it has to match the descriptor used by any peer
         * that talks to this binder.
         */
        public static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
        public static final int TRANSACTION_send = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_send) {
                // Any other code, such as the platform's interface query, is left to Binder's
                // default handling.
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            int resultCode = data.readInt();
            // A zero flag means the sender passed null, so the Bundle is read only when the flag
            // is nonzero.
            send(resultCode, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
            return true;
        }

        /** Remote side: parcels each send into a one-way transaction on the binder. */
        public static class Proxy implements IResultReceiver {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void send(int resultCode, Bundle resultData) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(resultCode);
                    data.writeInt(resultData != null ? 1 : 0);
                    if (resultData != null) {
                        resultData.writeToParcel(data, 0);
                    }
                    // FLAG_ONEWAY returns without waiting for the receiver, which is why no reply
                    // parcel is passed.
                    remote.transact(TRANSACTION_send, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
