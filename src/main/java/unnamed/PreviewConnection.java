/*
 * Links a preview request to the grid customizations provider and hands itself back to the
 * provider's releaseConnection when the remote binder dies or when any message arrives at
 * handleMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.jallevia.launcher.graphics.GridCustomizationsProvider;

public final class PreviewConnection implements IBinder.DeathRecipient, Handler.Callback {
    public final GridCustomizationsProvider provider;
    public final PreviewRequest request;
    public boolean released;

    public PreviewConnection(GridCustomizationsProvider provider, PreviewRequest request) {
        this.provider = provider;
        this.request = request;
    }

    @Override
    public final void binderDied() {
        this.provider.releaseConnection(this);
    }

    @Override
    public final boolean handleMessage(Message message) {
        this.provider.releaseConnection(this);
        // True marks the message as handled.
        return true;
    }
}
