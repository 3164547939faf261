package app.network.listener;

import app.network.error.ResponseError;

/**
 * Receives the body of a string request, or the reason it failed, on the main thread.
 */
public interface ResponseCallback {
    void onResponse(String response);

    /**
     * The underlying reason is available from error.getCause().
     */
    void onFailure(ResponseError error);
}
