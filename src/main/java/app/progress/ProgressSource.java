package app.progress;

import android.os.Handler;

import app.network.model.ProgressUpdate;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * Wraps a source so every read also posts the running byte total to the owning body's progress
 * handler.
 */
public class ProgressSource extends ForwardingSource {

    public final ProgressResponseBody body;

    //number of bytes read so far
    public long bytesRead = 0;

    public ProgressSource(ProgressResponseBody body, Source source) {
        super(source);

        this.body = body;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        /*
        The delegate returns the number of bytes read, or -1 if it is exhausted.
        The running total is posted to the body's progress handler.
        */
        long bytesReadThisTime = super.read(sink, byteCount);
        // A read of -1 marks the end of the stream and adds nothing, so the total stays at the
        // last real count instead of dropping by one.
        long totalBytesRead = this.bytesRead += bytesReadThisTime != -1L ? bytesReadThisTime : 0L;
        Handler handler = body.progressHandler;
        if (handler != null) {
            // Message code 1 is the only code the progress handler acts on; the handler delivers
            // it on the main thread, not the reading thread.
            handler.obtainMessage(1, new ProgressUpdate(totalBytesRead, body.delegate.contentLength())).sendToTarget();
        }

        return bytesReadThisTime;
    }
}
