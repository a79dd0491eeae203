// Stand-in for an obfuscated binder interface of the Google ad library; a_2.p0 turns a binder into
// it: the local object where the binder lives in this process, a wrapper of the binder otherwise.
package e.d.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

public interface a extends IInterface {
    String DESCRIPTOR = "e.d.b.a.c.a";

    class a_2 {
        public static a p0(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof a ? (a) local : () -> binder;
        }
    }
}
