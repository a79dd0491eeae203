// Replacement for an obfuscated networking library: the executors, a for network requests and b
// for IMMEDIATE ones.
package e.c.b;

public class c_2 {
    public final a a = new a(3);
    public final a b = new a(2);
}
