/*
 * Replacement for the networking library, under the names the app calls: a small working
 * client. c.b.f.a_2.b().a(request) GETs the URL off the main thread and answers on the main looper.
 */
package c.b.e;

import android.graphics.Bitmap;

/** Receives a decoded image, or the reason there is none. */
public interface b_2 {
    void b(Bitmap response);

    void a(c.b.c.a_2 error);
}
