/*
 * Reads a 50,000-byte body through ProgressResponseBody on a worker thread. It checks that
 * progress reports are posted to the main looper rather than run on the reading thread, and that
 * bytes read never go down. Every report must carry the full content length, and the last one must
 * cover the whole body.
 */
package com.zenrora.zoom_cloud_video_chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.progress.ProgressResponseBody;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

public class ProgressResponseBodyTest extends AppFlow {
    @Test
    public void readingReportsProgressOnTheMainThread() throws Exception {
        int length = 50000;
        Thread mainThread = Thread.currentThread();
        List<long[]> reports = new ArrayList<>();
        ProgressResponseBody body = new ProgressResponseBody(ResponseBody.create(MediaType.parse("application/octet-stream"), new byte[length]),
                (bytesRead, contentLength) -> {
                    assertSame(mainThread, Thread.currentThread());
                    reports.add(new long[]{bytesRead, contentLength});
                });
        Thread reader = new Thread(() -> {
            try {
                body.source().readByteArray();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        reader.start();
        reader.join();
        // The reader has finished, yet no report has run, so the reports wait on the main looper
        // until it is idled.
        assertTrue(reports.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        // More than two reports means the body was read in several chunks. The final report must
        // be length over length, here 50000 of 50000.
        assertTrue(reports.size() > 2);
        for (int i = 1; i < reports.size(); i++) {
            assertTrue(reports.get(i)[0] >= reports.get(i - 1)[0]);
            assertEquals(length, reports.get(i)[1]);
        }
        assertArrayEquals(new long[]{length, length}, reports.get(reports.size() - 1));
    }
}
