package unnamed;

import android.content.ComponentName;
import android.media.session.MediaSessionManager;

import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;

/**
 * Runs a while after a media button was pressed: the active sessions are read again, so the
 * media controller follows the player that now plays.
 */
public class DelayedRefreshRunnable implements Runnable {
    public final int kind;

    public DelayedRefreshRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        ShowBadgeListenerService service = ShowBadgeListenerService.instance;
        if (service == null || ShowBadgeListenerService.mediaSessionListener == null) {
            return;
        }
        try {
            MediaSessionManager manager = (MediaSessionManager) service.getSystemService("media_session");
            service.onActiveSessionsChanged(manager.getActiveSessions(new ComponentName(service, ShowBadgeListenerService.class)));
        } catch (SecurityException ignored) {
        }
    }
}
