/*
 * Dialog click handler whose action is chosen by actionType. Type 0 opens the system
 * overlay-permission screen for this package with request code 2112 and shows a toast if it cannot
 * start; type 1 opens the same screen as a new task and logs a warning on failure; any other type
 * stores a never-ask preference and hands the activity to a one-shot callback held by
 * MainThreadHandler. Every path dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.widget.Toast;

import com.model.x.launcher.R;
import com.jallevia.launcher.LauncherSetting;

public final class OverlayPermissionDialogListener implements DialogInterface.OnClickListener {

    public final int actionType;
    public final Activity activity;

    public OverlayPermissionDialogListener(Activity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        int actionType = this.actionType;
        final Activity finalActivity = this.activity;

        if (actionType == 0) {
            boolean unusedFlag = LauncherSetting.sUnusedFlag;

            String packageName = finalActivity.getPackageName();
            String packagePrefix = "package:";
            String uriString = packagePrefix + packageName;
            // The package URI points the settings screen at this app's own entry.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(uriString));
            try {
                // The activity receives 2112 as the request code in onActivityResult when the
                // screen returns.
                finalActivity.startActivityForResult(intent, 2112);
            } catch (Exception e) {
                Toast.makeText(finalActivity, R.string.go_to_overlay_permission_fail, Toast.LENGTH_LONG).show();
            }

            // Dismissal follows the launch attempt whether it succeeded or not.
            dialog.dismiss();
            return;
        }

        if (actionType != 1) {
            Handler handler = MainThreadHandler.mainHandler;

            String name = "autotest_trace_overlay";
            Context applicationContext = finalActivity.getApplicationContext();
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE);
            // apply saves asynchronously; the flag lives in the autotest_trace_overlay preference
            // file.
            sharedPreferences.edit().putBoolean("overlay_never_ask", true).apply();

            dialog.dismiss();

            // The pending callback is taken and cleared before it runs, so it fires at most once.
            ActivityCallback topHandler = MainThreadHandler.instance;
            MainThreadHandler.instance = null;

            if (topHandler != null) {
                topHandler.invoke(finalActivity);
            }
        } else {

            // Here the dialog is dismissed before the settings screen is launched.
            dialog.dismiss();
            Object overlayManager = MemoryOverlayManager.INSTANCE;

            try {
                String packageName = finalActivity.getPackageName();
                String packagePrefix = "package:";
                String uriString = packagePrefix + packageName;
                // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(uriString)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                finalActivity.startActivity(intent);
            } catch (Exception e) {
                AppLogger logger = AppLogger.logger;

                String tag = "MemoryOverlay";
                logger.tag(tag);
                AppLogger.warn();
            }
        }

    }

}
