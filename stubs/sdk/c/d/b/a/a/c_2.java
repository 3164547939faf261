/*
 * Stand-in for the Google Mobile Ads SDK, under the names the app calls: an ad service that
 * cannot be reached here. Only the members the app calls; loads answer on the main looper, never
 * inside the call, and fill unless a test sets a.a.a.a.a_2.noFill.
 */
package c.d.b.a.a;

/** Ad listener: c(code) and d(error) both tell of a failed load. */
public abstract class c_2 {
    public void c(int errorCode) {
    }

    public void d(m error) {
    }
}
