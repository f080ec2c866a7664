package unnamed;

import com.jallevia.launcher.AppsCustomizePagedView;

import java.util.ArrayList;

/**
 * Hands apps loaded off the main thread to the drawer's paged view, on the view's thread.
 */
public final class AppsLoadCallback {
    public final AppsCustomizePagedView pagedView;

    public AppsLoadCallback(AppsCustomizePagedView pagedView) {
        this.pagedView = pagedView;
    }

    public void onAppsLoaded(ArrayList apps) {
        this.pagedView.post(new SwitchRunnable2(4, this, apps, false));
    }
}
