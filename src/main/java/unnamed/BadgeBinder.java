/*
 * Wraps a ShowBadgeListenerService in a Binder and exposes it through a public final field.
 */
package unnamed;

import android.os.Binder;

import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;

public final class BadgeBinder extends Binder {
    public final ShowBadgeListenerService service;

    public BadgeBinder(ShowBadgeListenerService service) {
        this.service = service;
    }
}
