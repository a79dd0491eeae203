// Stand-in for an obfuscated class of the Google ad library: zzg logs an error.
package e.d.b.a.e.a;

import android.util.Log;

public class ci0 {
    public static void zzg(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
