/*
 * Stand-in for the Google Mobile Ads SDK, under the names the app calls: an ad service that
 * cannot be reached here. Only the members the app calls; loads answer on the main looper, never
 * inside the call, and fill unless a test sets a.a.a.a.a_2.noFill.
 */
package c.d.b.a.e.a;

import c.d.b.a.a.c_2;

/** Wraps the ad listener told of failed loads. */
public class hk2 {
    public final c_2 a;

    public hk2(c_2 a) {
        this.a = a;
    }
}
