// Stand-in for an obfuscated push-notification SDK: it records its log levels, and starting it
// and setting the app id only log, as there is no push service here.
package e.e;

import android.content.Context;
import android.util.Log;

public class q3 {
    public enum r { NONE, VERBOSE }

    public static r g = r.NONE;
    public static r f_3 = r.NONE;

    public static void z(Context context) {
        Log.d("q3", "started for " + context.getPackageName());
    }

    public static void O(String appId) {
        Log.d("q3", "app id " + appId);
    }
}
