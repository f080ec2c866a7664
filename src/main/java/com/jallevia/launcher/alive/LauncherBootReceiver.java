/*
 * On boot completion, stores a boot flag in the "launcher_extra_pre_name" store through
 * PreferenceHelper. On releases before Android 10 it also opens the Launcher activity in a new
 * task, with extra_boot set to 1, whenever LauncherSetting reports that this app is not the
 * default launcher.
 */
package com.jallevia.launcher.alive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;

import unnamed.PreferenceHelper;

public class LauncherBootReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (TextUtils.equals(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            PreferenceHelper.getInstance(context).putBoolean("launcher_extra_pre_name", "boot_flag", true);
            // Android 10 restricts starting activities from the background, so the launch is only
            // tried below Q.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Any exception from the default-launcher check or the start is caught so the
                // receiver returns normally.
                try {
                    if (!LauncherSetting.isDefaultLauncher(context)) {
                        Intent aIntent = new Intent(context, Launcher.class);
                        aIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        aIntent.putExtra("extra_boot", 1);
                        context.startActivity(aIntent);
                    }
                } catch (Exception unused) {
                }
            }
        }
    }
}
