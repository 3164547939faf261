/*
 * Replacement for the networking library: a small working client.
 * ANRequestQueue.getInstance().addRequest(request) GETs the URL off the main thread and answers on
 * the main looper.
 */
package com.androidnetworking.common;

import android.graphics.Bitmap;

import com.androidnetworking.interfaces.BitmapRequestListener;

import app.network.listener.ResponseCallback;

/**
 * A GET request made from its GetRequestBuilder: responseType says how to deliver it, to
 * responseCallback (STRING) or bitmapRequestListener (BITMAP).
 */
public class ANRequest<T> {
    public final GetRequestBuilder<T> builder;
    public ResponseType responseType;
    public ResponseCallback responseCallback;
    public BitmapRequestListener bitmapRequestListener;

    public ANRequest(GetRequestBuilder<T> builder) {
        this.builder = builder;
    }

    /** The URL, priority and tag, and for images the config and the largest width and height. */
    public static class GetRequestBuilder<T> {
        public final String url;
        /**
         * Priority and tag are kept but unused: the queue neither orders by priority nor cancels
         * by tag, as the library does.
         */
        public Priority priority;
        public Object tag;
        public Bitmap.Config bitmapConfig;
        public int bitmapMaxWidth;
        public int bitmapMaxHeight;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder<T> setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public GetRequestBuilder<T> setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public GetRequestBuilder<T> setBitmapConfig(Bitmap.Config bitmapConfig) {
            this.bitmapConfig = bitmapConfig;
            return this;
        }

        public GetRequestBuilder<T> setBitmapMaxWidth(int bitmapMaxWidth) {
            this.bitmapMaxWidth = bitmapMaxWidth;
            return this;
        }

        public GetRequestBuilder<T> setBitmapMaxHeight(int bitmapMaxHeight) {
            this.bitmapMaxHeight = bitmapMaxHeight;
            return this;
        }
    }
}
