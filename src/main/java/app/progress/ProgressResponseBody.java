package app.progress;

import app.network.listener.ResponseProgressListener;

import d.e0;
import d.u;

import e.g;
import e.o;

/**
 * Response body that keeps the delegate's content type and length but counts bytes as they are
 * read.
 */
public class ProgressResponseBody extends e0 {

    public final e0 delegate;

    public g bufferedSource;
    public ResponseProgressHandler progressHandler;


    public ProgressResponseBody(e0 delegate, ResponseProgressListener listener) {
        this.delegate = delegate;
        progressHandler = new ResponseProgressHandler(listener);
    }

    @Override
    public u k() {
        return delegate.k();
    }

    @Override
    public long j() {
        return delegate.j();
    }

    @Override
    public g r() {
        // The wrapped source is built once and cached, so every caller shares one running byte
        // count.
        if (null == bufferedSource) {
            g source = delegate.r();
            bufferedSource = o.b(new ProgressSource(this, source));
        }
        return bufferedSource;
    }

}
