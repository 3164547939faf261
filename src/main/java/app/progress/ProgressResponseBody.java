/*
 * Wraps an OkHttp ResponseBody so that reading it reports progress. The content type and length
 * come from the delegate, and source() wraps the delegate's source in a ProgressSource that posts
 * running byte totals to progressHandler. That handler passes them to the listener on the main
 * thread.
 */
package app.progress;

import app.network.listener.ProgressCallback;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public class ProgressResponseBody extends ResponseBody {

    public final ResponseBody delegate;

    public BufferedSource bufferedSource;
    public ProgressMessageHandler progressHandler;


    public ProgressResponseBody(ResponseBody delegate, ProgressCallback listener) {
        this.delegate = delegate;
        progressHandler = new ProgressMessageHandler(listener);
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        // OkHttp returns -1 when the length is unknown, and that value goes unchanged into each
        // progress update.
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The buffered source is built once and cached, so repeated source() calls share one
        // buffer and one running byte total.
        if (null == bufferedSource) {
            bufferedSource = Okio.buffer(new ProgressSource(this, delegate.source()));
        }
        return bufferedSource;
    }

}
