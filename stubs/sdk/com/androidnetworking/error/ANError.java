/*
 * Replacement for the networking library: a small working client.
 * ANRequestQueue.getInstance().addRequest(request) GETs the URL off the main thread and answers on
 * the main looper.
 */
package com.androidnetworking.error;

/** Why a request failed. */
public class ANError extends Exception {
    public ANError(Throwable cause) {
        super(cause);
    }
}
