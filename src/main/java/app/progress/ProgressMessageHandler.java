/*
 * Delivers download progress to a ProgressCallback on the main thread. A message whose what is 1
 * carries a ProgressUpdate, and its bytesRead and contentLength are passed to onProgress; other
 * codes go to Handler's default handling.
 */
package app.progress;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.network.listener.ProgressCallback;
import app.network.model.ProgressUpdate;

public class ProgressMessageHandler extends Handler {

    public final ProgressCallback listener;


    public ProgressMessageHandler(ProgressCallback listener) {
        // The handler is bound to the main looper, so onProgress runs on the UI thread whatever
        // thread posts the message.
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                // With a null listener, progress messages are dropped without touching
                // message.obj.
                if (null != listener) {
                    ProgressUpdate update = (ProgressUpdate) message.obj;
                    listener.onProgress(update.bytesRead, update.contentLength);
                }
                break;
            default:
                super.handleMessage(message);
        }
    }

}
