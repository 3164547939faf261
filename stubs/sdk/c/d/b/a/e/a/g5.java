/*
 * Stand-in for the Google Mobile Ads SDK, under the names the app calls: an ad service that
 * cannot be reached here. Only the members the app calls; loads answer on the main looper, never
 * inside the call, and fill unless a test sets a.a.a.a.a_2.noFill.
 */
package c.d.b.a.e.a;

import c.d.b.a.a.u.j;

/** Wraps the listener told of loaded native ads. */
public class g5 {
    public final j.a_2 a;

    public g5(j.a_2 a) {
        this.a = a;
    }
}
