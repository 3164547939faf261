package app.network.listener;

/**
 * Told, on the main thread, how much of a response body has been read.
 */
public interface ProgressCallback {
    /**
     * Per ProgressResponseBodyTest, bytesRead never decreases, and the last call has it equal to
     * contentLength.
     */
    void onProgress(long bytesRead, long contentLength);
}
