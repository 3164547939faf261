/*
 * Replacement for the networking library: a small working client.
 * ANRequestQueue.getInstance().addRequest(request) GETs the URL off the main thread and answers on
 * the main looper.
 */
package com.androidnetworking.interfaces;

import android.graphics.Bitmap;

import com.androidnetworking.error.ANError;

/** Receives a decoded image, or the reason there is none. */
public interface BitmapRequestListener {
    void onResponse(Bitmap response);

    void onError(ANError error);
}
