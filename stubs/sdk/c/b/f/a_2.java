/*
 * Replacement for the networking library, under the names the app calls: a small working
 * client. c.b.f.a_2.b().a(request) GETs the URL off the main thread and answers on the main looper.
 */
package c.b.f;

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

import app.network.error.ResponseError;
import c.b.a.e_2;
import c.b.a.j;

/** The one request queue. */
public class a_2 {
    private static final a_2 QUEUE = new a_2();
    private static final int TIMEOUT_MS = 10000;

    private final ExecutorService workers = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "request-queue");
        thread.setDaemon(true);
        return thread;
    });

    public static a_2 b() {
        return QUEUE;
    }

    /** Sends the request; its listener hears the result on the main looper. */
    public void a(final e_2 request) {
        workers.execute(() -> {
            Object result;
            try {
                byte[] body = fetch(request.builder.url);
                result = request.g == j.BITMAP ? decode(body, request.builder) : new String(body, "UTF-8");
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
    private static Bitmap decode(byte[] body, e_2.e_3 builder) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (builder.e != null) {
            options.inPreferredConfig = builder.e;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(body, 0, body.length, options);
        if (bitmap == null) {
            throw new IOException("Not an image: " + builder.url);
        }
        float scale = 1f;
        if (builder.f > 0) {
            scale = Math.min(scale, (float) builder.f / bitmap.getWidth());
        }
        if (builder.g > 0) {
            scale = Math.min(scale, (float) builder.g / bitmap.getHeight());
        }
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        return bitmap;
    }

    private static void deliver(e_2 request, Object answer) {
        if (request.g == j.BITMAP) {
            if (answer instanceof Bitmap) {
                request.B.b((Bitmap) answer);
            } else {
                request.B.a(new c.b.c.a_2((Exception) answer));
            }
        } else if (answer instanceof String) {
            request.z.onResponse((String) answer);
        } else {
            request.z.onFailure(new ResponseError((Exception) answer));
        }
    }
}
