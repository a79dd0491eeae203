// Replacement for an obfuscated networking library, which can't be had: a request, made from its
// builder c_2, with its url, priority (b_3), response type (e_4), listener (p), sequence number
// (d) and the Future of its run (m).
package e.c.a;

import java.util.concurrent.Future;

import e.c.e.b;

public class a<T> {
    public final String url;
    public e_2 b_3;
    public f_2 e_4;
    public b p;
    public int d;
    public Future<?> m;

    public a(c_2<T> builder) {
        url = builder.url;
        b_3 = builder.a;
    }

    /** Builds a GET request for url; a is its priority. */
    public static class c_2<T> {
        public final String url;
        public e_2 a;

        public c_2(String url) {
            this.url = url;
        }
    }
}
