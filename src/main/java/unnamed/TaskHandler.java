/*
 * Forwards each message to delegate and catches WindowManager.BadTokenException, printing it
 * instead of crashing when a window's token is gone.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

public final class TaskHandler extends Handler {
    public Handler delegate;

    @Override
    public void dispatchMessage(Message msg) {
        try {
            delegate.dispatchMessage(msg);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }
}
