/*
 * Handles quick-action choices for a recent app. Ids 101 and 102 open the app's info page or
 * uninstall it, looked up by package name. Ids 100 and 103 broadcast an install-shortcut request
 * that carries the app's intent and title. Any other id is ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class RecentAppActionListener implements QuickActionListener {
    public final AppInfo info;
    public final Activity activity;

    public RecentAppActionListener(AppInfo info, Activity activity) {
        this.info = info;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int actionId, View anchor, Object item) {
        if (actionId == 101 || actionId == 102) {
            // Needs an explicit component on the app's intent to get a package name.
            String packageName = this.info.intent.getComponent().getPackageName();
            if (actionId == 101) {
                AppPackageActions.showAppInfo(this.activity, packageName);
            } else {
                AppPackageActions.uninstall(this.activity, packageName);
            }
            return;
        }
        if (actionId != 100 && actionId != 103) {
            return;
        }
        Intent install = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        install.putExtra(Intent.EXTRA_SHORTCUT_INTENT, this.info.intent);
        // String.valueOf turns a null title into the text "null".
        install.putExtra(Intent.EXTRA_SHORTCUT_NAME, String.valueOf(this.info.title));
        // Restricts the broadcast to this activity's own package, so only this app receives the
        // shortcut request.
        install.setPackage(this.activity.getPackageName());
        this.activity.sendBroadcast(install);
    }
}
