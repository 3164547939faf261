/*
 * Stand-in for the Google Mobile Ads SDK, under the names the app calls: an ad service that
 * cannot be reached here. Only the members the app calls; loads answer on the main looper, never
 * inside the call, and fill unless a test sets a.a.a.a.a_2.noFill.
 */
package c.d.b.a.a;

/** An ad request, made by its builder a_2. */
public class e_2 {
    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
