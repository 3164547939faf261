/*
 * Replacement for the networking library, under the names the app calls: a small working
 * client. c.b.f.a_2.b().a(request) GETs the URL off the main thread and answers on the main looper.
 */
package c.b.a;

/** Request priority. */
public enum i {
    HIGH
}
