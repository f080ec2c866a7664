/*
 * Holds a view key, an attached view, a service connection and a stored message. sendCallback
 * answers the stored message's sender with a copy of that message.
 */
package unnamed;

import android.content.ServiceConnection;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackBinder {
    public static final HashMap<String, View> VIEWS = new HashMap<>();
    public final AtomicBoolean pending = new AtomicBoolean();
    public final String viewKey;
    public ServiceConnection connection;
    public Message callbackMessage;
    public View boundView;
    public boolean autoSend;

    public CallbackBinder(String viewKey) {
        this.viewKey = viewKey;
    }

    public void attach(View view) {
        this.boundView = view;
    }

    public void sendCallback() {
        Message message = this.callbackMessage;
        // Nothing is sent when no message is stored or the message names no reply messenger.
        if (message != null && message.replyTo != null) {
            try {
                // Message.obtain(message) builds a fresh copy, so the stored message stays usable
                // for later sends; a RemoteException from a gone receiver is swallowed.
                message.replyTo.send(Message.obtain(message));
            } catch (RemoteException ignored) {
            }
        }
    }
}
