/*
 * Wires a panel's content view and three buttons. Each button gets a click listener built with a
 * code number and this panel. The host's context comes from the content view, and the handler
 * posts to the main looper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class SettingsPanel {
    public final Content content;
    public final Host host;
    public final NotificationBatch notificationBatch;
    /**
     * Main-thread handler shared by whatever code holds this panel.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static final class Content {
        public final View contentView;

        public Content(View contentView) {
            this.contentView = contentView;
        }
    }

    public static final class Host {
        public final Context context;

        public Host(Context context) {
            this.context = context;
        }
    }

    /**
     * contentView and all three buttons must be non-null; a null one throws NullPointerException
     * during construction.
     */
    public SettingsPanel(View contentView, NotificationBatch notificationBatch, View stopButton, View playButton, View nextButton) {
        this.content = new Content(contentView);
        this.host = new Host(contentView.getContext());
        this.notificationBatch = notificationBatch;
        stopButton.setOnClickListener(new ClickActionListener(19, this));
        playButton.setOnClickListener(new ClickActionListener2(16, this));
        nextButton.setOnClickListener(new ClickDispatcher2(20, this));
    }
}
