package app.progress;

import android.os.Handler;

import app.network.model.ProgressUpdate;

import e.e_2;
import e.j;
import e.w;

/**
 * Wraps a source so every read also posts the running byte total to the owning body's progress
 * handler.
 */
public class ProgressSource extends j {

    public final ProgressResponseBody body;

    //number of bytes read so far
    public long bytesRead = 0;

    public ProgressSource(ProgressResponseBody body, w source) {
        super(source);

        this.body = body;
    }

    @Override
    public long y(e_2 sink, long byteCount) {
        /*
        The delegate returns the number of bytes read, or -1 if it is exhausted.
        The running total is posted to the body's progress handler.
        */
        long bytesReadThisTime = b.y(sink, byteCount);
        // A read of -1 marks the end of the stream and adds nothing, so the total stays at the
        // last real count instead of dropping by one.
        long totalBytesRead = this.bytesRead += bytesReadThisTime != -1L ? bytesReadThisTime : 0L;
        ProgressResponseBody responseBody = body;
        Handler handler = responseBody.progressHandler;
        if (handler != null) {
            // Message code 1 is the only code the progress handler acts on; the handler delivers
            // it on the main thread, not the reading thread.
            handler.obtainMessage(1, new ProgressUpdate(totalBytesRead, responseBody.delegate.j())).sendToTarget();
        }

        return bytesReadThisTime;
    }
}
