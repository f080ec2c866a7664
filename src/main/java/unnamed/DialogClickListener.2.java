package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.Toast;

import com.welrovan.controlcenter.ControlCenterPanel;
import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.Workspace;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.launcher.setting.sub.IconListPreference;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                ControlCenterTarget controlTarget = (ControlCenterTarget) target;
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                ControlCenterPanel panel = (ControlCenterPanel) controlTarget.owner;
                intent.setData(Uri.fromParts("package", panel.context.getPackageName(), null));
                IntentLauncher.startSafely(panel.context, intent);
                panel.closePanel();
                dialog.dismiss();
                return;
            }
            case 1: {
                HideAppsShowActivity aboutActivity = (HideAppsShowActivity) target;
                boolean isDarkMode = HideAppsShowActivity.isShowing;


                dialog.dismiss();


                String json = "[]";
                ThemePrefs.saveHiddenApps(aboutActivity, json, false);
                aboutActivity.appsJson = json;


                aboutActivity.reloadApps(false);
                Toast.makeText(aboutActivity, R.string.hide_apps_prime_dialog_unhide_done, Toast.LENGTH_SHORT).show();
                return;


            }
            case 2: {
                HideAppsClickListener clickListener = (HideAppsClickListener) target;
                dialog.dismiss();
                if (ActivityUtils.isDisabled(clickListener.context)) return;
                PreferenceHelper.get(clickListener.context)
                        .set(PreferenceHelper.getDefaultName(clickListener.context), "pref_guesture_two_fingers_up", "13");
                Workspace.gestureSettingChanged = true;
                Toast.makeText(clickListener.context, R.string.set_up_successful, Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                IconListPreference preference = ((IconListPreference) target);
                if (preference.hasPrimeEntry) {
                    if (preference.featureFlags != null && which < preference.featureFlags.length && Objects.equals(preference.featureFlags[which], "isPrime")) {
                        Context context = preference.getContext();
                        if (context instanceof Activity) {
                            if (!FeatureChecks.checkPremiumAndPrompt(((Activity) context))) {
                                // Block selection, do nothing and return
                                return;
                            }
                        }
                    }
                    // Continue with selection
                } else if (preference.featureFlags != null && "isPrime".equals(preference.featureFlags[which])) {
                    if (preference.entries == null || preference.entries[which].toString().isEmpty()) {

                    } else {
                        String keySty = preference.getKey();
                        String valueSty = preference.entries[which].toString();
                        Context contxSty = preference.getContext();
                        boolean hasUnusedFlag = LauncherSetting.sUnusedFlag;
                    }
                }
                preference.selectedIndex = which;
                preference.onClick(null, android.content.DialogInterface.BUTTON_POSITIVE);
                dialog.dismiss();
                preference.onDialogClosed(true);
                return;
            }
            case 4: {
                Launcher launcher = (Launcher) target;
                BitmapDrawable drawable = Launcher.sharedDrawable;
                launcher.applyPendingChange();
                launcher.refreshViews();
                dialog.dismiss();
                return;
            }
            default: {
                ads_mobile_sdk.of0.a((AtomicInteger) target, dialog, which);
                return;
            }
        }
    }
}
