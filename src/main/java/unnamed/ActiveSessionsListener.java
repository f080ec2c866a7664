/*
 * Empty or null session lists are ignored, so the previous binding stays. The widget is held as
 * Object and dispatched with instanceof: anything not a ComposeWidgetView is cast to
 * NewComposeWidgetView, so the widget must be one of those two types.
 */
package unnamed;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import com.jallevia.launcher.widget.ComposeWidgetView;
import com.jallevia.launcher.widget.NewComposeWidgetView;

import java.util.List;

/**
 * Binds a music widget to the first active media session whenever the active sessions change.
 */
public final class ActiveSessionsListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    public final Object widget;

    public ActiveSessionsListener(Object widget) {
        this.widget = widget;
    }

    @Override
    public void onActiveSessionsChanged(List<MediaController> controllers) {
        if (controllers == null || controllers.isEmpty()) {
            return;
        }
        MediaController controller = controllers.get(0);
        if (this.widget instanceof ComposeWidgetView) {
            ((ComposeWidgetView) this.widget).bindMediaController(controller);
        } else {
            ((NewComposeWidgetView) this.widget).bindMediaController(controller);
        }
    }
}
