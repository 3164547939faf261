/*
 * Stand-in for the Google Mobile Ads SDK, under the names the app calls: an ad service that
 * cannot be reached here. Only the members the app calls; loads answer on the main looper, never
 * inside the call, and fill unless a test sets a.a.a.a.a_2.noFill.
 */
package c.d.b.a.a.u;

import c.d.b.a.a.s;

/** Native ad options, made by their builder a_2. */
public class c_2 {
    public final s videoOptions;

    public c_2(s videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static class a_2 {
        public s e;

        public c_2 a() {
            return new c_2(e);
        }
    }
}
