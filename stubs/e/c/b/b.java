// Replacement for an obfuscated networking library: the shared core, whose a holds the executors.
package e.c.b;

public class b {
    private static b instance;
    public final c_2 a = new c_2();

    public static synchronized b a() {
        if (instance == null) {
            instance = new b();
        }
        return instance;
    }
}
