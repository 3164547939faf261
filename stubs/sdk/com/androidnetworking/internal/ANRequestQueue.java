/*
 * Replacement for the networking library: a small working client.
 * ANRequestQueue.getInstance().addRequest(request) GETs the URL off the main thread and answers on
 * the main looper.
 */
package com.androidnetworking.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ResponseType;
import com.androidnetworking.error.ANError;

import app.network.error.ResponseError;

/** The one request queue. */
public class ANRequestQueue {
    private static final ANRequestQueue QUEUE = new ANRequestQueue();
    private static final int TIMEOUT_MS = 10000;

    private final ExecutorService workers = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "request-queue");
        thread.setDaemon(true);
        return thread;
    });

    public static ANRequestQueue getInstance() {
        return QUEUE;
    }

    /** Sends the request; its listener hears the result on the main looper. */
    public void addRequest(final ANRequest request) {
        // Each request goes straight to the pool, and the builder's priority and tag go unused, so
        // requests run in no set order and there is nothing to cancel by tag. The Fast Android
        // Networking library instead keeps its current requests, queues them by priority and can
        // cancel them by tag.
        workers.execute(() -> {
            Object result;
            try {
                byte[] body = fetch(request.builder.url);
                result = request.responseType == ResponseType.BITMAP ? decode(body, request.builder) : new String(body, "UTF-8");
            } catch (Exception e) {
                result = e;
            }
            final Object answer = result;
            new Handler(Looper.getMainLooper()).post(() -> deliver(request, answer));
        });
    }

    private static byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Decodes in the builder's config, scaled down to fit its largest width and height. */
    private static Bitmap decode(byte[] body, ANRequest.GetRequestBuilder builder) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (builder.bitmapConfig != null) {
            options.inPreferredConfig = builder.bitmapConfig;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(body, 0, body.length, options);
        if (bitmap == null) {
            throw new IOException("Not an image: " + builder.url);
        }
        float scale = 1f;
        if (builder.bitmapMaxWidth > 0) {
            scale = Math.min(scale, (float) builder.bitmapMaxWidth / bitmap.getWidth());
        }
        if (builder.bitmapMaxHeight > 0) {
            scale = Math.min(scale, (float) builder.bitmapMaxHeight / bitmap.getHeight());
        }
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        return bitmap;
    }

    private static void deliver(ANRequest request, Object answer) {
        if (request.responseType == ResponseType.BITMAP) {
            if (answer instanceof Bitmap) {
                request.bitmapRequestListener.onResponse((Bitmap) answer);
            } else {
                request.bitmapRequestListener.onError(new ANError((Exception) answer));
            }
        } else if (answer instanceof String) {
            request.responseCallback.onResponse((String) answer);
        } else {
            request.responseCallback.onFailure(new ResponseError((Exception) answer));
        }
    }
}
