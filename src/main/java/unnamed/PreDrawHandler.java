/*
 * Runs before each draw of the notification center and puts the stored background back whenever
 * the view shows a different background or none.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.jallevia.notificationtoolbar.NotificationCenterView;

/**
 * Before the notification center draws, puts its prepared background in place once one exists.
 */
public final class PreDrawHandler implements ViewTreeObserver.OnPreDrawListener {
    public final NotificationCenterView view;
    public final int kind;

    public PreDrawHandler(NotificationCenterView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final boolean onPreDraw() {
        NotificationCenterView view = this.view;
        // This compares references, so setBackground and its invalidation run only when the stored
        // drawable is not already the view's background, not on every frame.
        if (view.background != null && view.getBackground() != view.background) {
            view.setBackground(view.background);
        }
        // Returning true lets the current draw go ahead.
        return true;
    }
}
