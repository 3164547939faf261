/*
 * Stand-in for the Google Mobile Ads SDK, under the names the app calls: an ad service that
 * cannot be reached here. Only the members the app calls; loads answer on the main looper, never
 * inside the call, and fill unless a test sets a.a.a.a.a_2.noFill.
 */
package c.d.b.a.a;

/** Video options, made from their builder a_2. */
public class s {
    public final boolean startMuted;

    public s(a_2 builder, Object unused) {
        startMuted = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
