/*
 * Replacement for the networking library, under the names the app calls: a small working
 * client. c.b.f.a_2.b().a(request) GETs the URL off the main thread and answers on the main looper.
 */
package c.b.c;

/** Why a request failed. */
public class a_2 extends Exception {
    public a_2(Throwable cause) {
        super(cause);
    }
}
