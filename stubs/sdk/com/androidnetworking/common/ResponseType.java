/*
 * Replacement for the networking library: a small working client.
 * ANRequestQueue.getInstance().addRequest(request) GETs the URL off the main thread and answers on
 * the main looper.
 */
package com.androidnetworking.common;

/** What a response is delivered as. */
public enum ResponseType {
    /**
     * The library's ResponseType has more, such as JSON_OBJECT and JSON_ARRAY.
     */
    STRING, BITMAP
}
