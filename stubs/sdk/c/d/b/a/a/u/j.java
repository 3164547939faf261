/*
 * Stand-in for the Google Mobile Ads SDK, under the names the app calls: an ad service that
 * cannot be reached here. Only the members the app calls; loads answer on the main looper, never
 * inside the call, and fill unless a test sets a.a.a.a.a_2.noFill.
 */
package c.d.b.a.a.u;

/** A loaded native ad. */
public class j {
    public final String adUnitId;

    public j(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Told of each native ad that loads. */
    public interface a_2 {
        void a(j ad);
    }
}
