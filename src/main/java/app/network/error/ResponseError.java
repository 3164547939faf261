package app.network.error;

/**
 * Why a request got no usable response: a bad URL, an I/O error or an unsuccessful status.
 */
public class ResponseError extends Exception {
    /**
     * Exception(Throwable) takes its message from cause.toString(), or null when cause is null.
     */
    public ResponseError(Throwable cause) {
        super(cause);
    }
}
