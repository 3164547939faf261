/*
 * Stand-in for the Google Mobile Ads SDK, under the names the app calls: an ad service that
 * cannot be reached here. Only the members the app calls; loads answer on the main looper, never
 * inside the call, and fill unless a test sets a.a.a.a.a_2.noFill.
 */
package c.d.b.a.a;

import android.content.Context;

import c.d.b.a.a.u.j;
import c.d.b.a.e.a.wl2;

/** A native ad loader built by wl2: a filled load hands a new ad to its g5 listener. */
public class d_2 {
    public final wl2 loader;

    public d_2(Context context, wl2 loader) {
        this.loader = loader;
    }

    public void a(e_2 request) {
        a.a.a.a.a_2.answer(() -> loader.loadedListener.a.a(new j(loader.adUnitId)), () -> loader.adListener.a);
    }
}
