/*
 * Replacement for the networking library, under the names the app calls: a small working
 * client. c.b.f.a_2.b().a(request) GETs the URL off the main thread and answers on the main looper.
 */
package c.b.a;

import android.graphics.Bitmap;

import app.network.listener.ResponseCallback;

/** A GET request made from its builder e_3: g says how to deliver it, to z (STRING) or B (BITMAP). */
public class e_2<T> {
    public final e_3<T> builder;
    public j g;
    public ResponseCallback z;
    public c.b.e.b_2 B;

    public e_2(e_3<T> builder) {
        this.builder = builder;
    }

    /** The URL, priority a, tag d, and for images the config e and the largest width f and height g. */
    public static class e_3<T> {
        public final String url;
        public i a;
        public Object d;
        public Bitmap.Config e;
        public int f;
        public int g;

        public e_3(String url) {
            this.url = url;
        }
    }
}
