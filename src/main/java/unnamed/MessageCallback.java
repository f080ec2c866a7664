/*
 * Handles message code 0 for a ControllerLock. With a non-null obj it calls DatePickerUtils.clear
 * and reports the message unhandled; with a null obj it enters owner.lock and reports it handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageCallback implements Handler.Callback {
    public final ControllerLock owner;

    public MessageCallback(ControllerLock owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Returning false passes the message on to the Handler's own handleMessage.
        if (message.what != 0) {
            return false;
        } else {
            ControllerLock owner = this.owner;
            if (message.obj != null) {
                DatePickerUtils.clear();
                return false;
            } else {
                // The monitor is taken and released at once, so this waits for any current holder
                // of owner.lock.
                synchronized(owner.lock) {
                    return true;
                }
            }
        }
    }
}
