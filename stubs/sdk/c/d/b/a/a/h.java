/*
 * Stand-in for the Google Mobile Ads SDK, under the names the app calls: an ad service that
 * cannot be reached here. Only the members the app calls; loads answer on the main looper, never
 * inside the call, and fill unless a test sets a.a.a.a.a_2.noFill.
 */
package c.d.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view: a(request) loads it; filled, it takes its size's height. */
public class h extends FrameLayout {
    public f adSize;
    public String adUnitId;
    public c_2 listener;

    public h(Context context) {
        super(context);
    }

    public void setAdSize(f adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void a(e_2 request) {
        a.a.a.a.a_2.answer(() -> setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density)), () -> listener);
    }
}
