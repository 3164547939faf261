/*
 * Stand-in for the Google Mobile Ads SDK, under the names the app calls: an ad service that
 * cannot be reached here. Only the members the app calls; loads answer on the main looper, never
 * inside the call, and fill unless a test sets MobileAds.noFill.
 */
package c.d.b.a.e.a;

import android.os.RemoteException;

/** A native ad loader builder: its listeners and options, then A3() builds it; each call is remote. */
public class wl2 {
    public final String adUnitId;
    public g5 loadedListener;
    public l2 options;
    public hk2 adListener;

    public wl2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void q1(g5 loadedListener) throws RemoteException {
        this.loadedListener = loadedListener;
    }

    public void N2(l2 options) throws RemoteException {
        this.options = options;
    }

    public void V1(hk2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public wl2 A3() throws RemoteException {
        return this;
    }
}
