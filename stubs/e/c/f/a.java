// Replacement for an obfuscated networking library: the request queue, with the requests in flight
// (a) and the counter that numbers them (b).
package e.c.f;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class a {
    private static a instance;
    public final Set<e.c.a.a<?>> a = ConcurrentHashMap.newKeySet();
    public final AtomicInteger b = new AtomicInteger();

    public static synchronized a a() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }
}
