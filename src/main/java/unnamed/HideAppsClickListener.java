/*
 * Click handler for HideAppsShowActivity, with behaviour chosen by kind. Kind 0 acts on the
 * activity's requestCode. For 1001 it opens app selection for hiding when the unlock feature is
 * unlocked, and otherwise shows a dialog or the prime page. For 1002 it opens app selection with a
 * different title. Any other kind opens HideAppsSettingActivity when
 * LauncherUtilities.isDebugOverlay is set, and otherwise shows a yes/cancel tip dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.model.x.launcher.R;
import com.jallevia.launcher.ChoseAppsActivity;
import com.jallevia.launcher.HideAppsSettingActivity;
import com.jallevia.launcher.hide.HideAppsShowActivity;

import java.util.ArrayList;

public final class HideAppsClickListener implements View.OnClickListener {
    public final int kind;
    public final HideAppsShowActivity activity;

    public HideAppsClickListener(HideAppsShowActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        HideAppsShowActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int requestCode = activity.requestCode;
                // Request codes other than 1001 and 1002 do nothing.
                switch (requestCode) {
                    case 1001:
                        if (!LauncherUtils.isUnlockFeatureUnlocked(activity)) {
                            final ArrayList apps = activity.appList;
                            // A locked user with a non-empty appList gets a dialog offering to
                            // view prime, keep the apps, or unhide them. A null or empty list goes
                            // straight to the prime page.
                            if (apps != null && !apps.isEmpty()) {
                                final AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity, CollectionUtils3.getDialogTheme(activity));
                                dialogBuilder.setTitle(R.string.hide_apps_prime_dialog_title);
                                dialogBuilder.setMessage(R.string.hide_apps_prime_dialog_message);
                                final AlertDialogBuilder builder = dialogBuilder
                                        .setPositiveButton(R.string.hide_apps_prime_dialog_view_prime, new ViewPrimeListener(3, activity))
                                        .setNegativeButton(R.string.hide_apps_prime_dialog_keep, null);
                                DialogClickListener unhideListener = new DialogClickListener(6, activity);
                                AlertParams params = builder.params;
                                // The neutral unhide button is written into builder.params
                                // directly, with its text resolved through the params context,
                                // before createAndShow.
                                params.neutralButtonText = params.context.getText(R.string.hide_apps_prime_dialog_unhide);
                                params.neutralButtonListener = unhideListener;
                                builder.createAndShow();
                            } else {
                                PrimeHelper.showPrimePage(activity);
                            }
                        } else {
                            // Both app-selection launches pass activity.appsJson; they differ only
                            // in the title string and the int argument, 33 here and 69 below.
                            ChoseAppsActivity.start(activity, activity.appsJson, activity.getString(R.string.select_app_to_hide), 33);
                        }
                        break;

                    case 1002:
                        ChoseAppsActivity.start(activity, activity.appsJson, activity.getString(R.string.pref_common_select_application_title), 69);
                        break;
                }
                break;
            }

            default: {
                if (LauncherUtilities.isDebugOverlay) {
                    Intent intent = new Intent(activity, HideAppsSettingActivity.class);
                    activity.startActivity(intent);
                } else {
                    final AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity, CollectionUtils3.getDialogTheme(activity));
                    dialogBuilder.setTitle(R.string.hide_app_tip_title);
                    dialogBuilder.setMessage(R.string.hide_app_tip_content);
                    // The positive button's DialogClickListener receives this click listener,
                    // whereas the unhide button's listener receives the activity.
                    dialogBuilder.setPositiveButton(R.string.yes, new DialogClickListener(7, this))
                            .setNegativeButton(R.string.cancel, null)
                            .createAndShow();
                }
                return;
            }

        }
    }
}
