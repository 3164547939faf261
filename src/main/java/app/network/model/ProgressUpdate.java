package app.network.model;

/**
 * One progress report: the bytes read so far and the body's content length.
 */
public class ProgressUpdate {
    /**
     * Both fields are final, so one instance can be handed to the main thread as it is.
     */
    public final long bytesRead;
    public final long contentLength;

    public ProgressUpdate(long bytesRead, long contentLength) {
        this.bytesRead = bytesRead;
        this.contentLength = contentLength;
    }
}
