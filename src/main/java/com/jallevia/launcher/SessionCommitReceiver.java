/*
 * Adds a home screen shortcut for a newly installed app when a package installer session is
 * committed. It acts only if the user setting allows it (on by default), LauncherUtilities reports
 * API 26 or later, and the debug overlay flag is off. The shortcut request and a follow-up message
 * are posted to InstallShortcutReceiver.handler instead of being handled here.
 */
package com.jallevia.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Message;
import android.os.UserHandle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Pair;

import com.jallevia.launcher.compat.LauncherActivityInfoCompat;
import com.jallevia.launcher.compat.UserHandleCompat;
import com.jallevia.launcher.compat.UserManagerCompat;

import java.util.List;

import unnamed.LauncherUtilities;
import unnamed.PendingShortcutInfo;

/**
 * Receiver that listens for committed package installer sessions.
 */
public class SessionCommitReceiver extends BroadcastReceiver {

    /**
     * Uses only the first launchable activity for the package and user, and does nothing when
     * there is none. Both messages go to the same handler in order, so message 1 with the pending
     * shortcut is handled before message 2 with the application context.
     */
    public static void addNewAppShortcut(Context context,
                                          String newAppPkg, UserHandleCompat user) {
        UserManagerCompat userManager = UserManagerCompat.getInstance(context);
        List<LauncherActivityInfoCompat> infos
                = userManager.getActivityList(newAppPkg, user);
        if (infos != null && !infos.isEmpty()) {
            LauncherActivityInfoCompat info = infos.get(0);
            Message.obtain(InstallShortcutReceiver.handler,
                    1,
                    Pair.create(context, new PendingShortcutInfo(info,
                            context))).sendToTarget();
            Message.obtain(InstallShortcutReceiver.handler,
                    2,
                    context.getApplicationContext()).sendToTarget();
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_add_new_apps_icon_to_desktop", true)
                && LauncherUtilities.isApi26OrLater && !LauncherUtilities.isDebugOverlay) {
            PackageInstaller.SessionInfo sessionInfo =
                    intent.getParcelableExtra(PackageInstaller.EXTRA_SESSION);
            UserHandle user = intent.getParcelableExtra(Intent.EXTRA_USER);
            // Skips sessions that report no package name.
            if (!TextUtils.isEmpty(sessionInfo.getAppPackageName())) {
                addNewAppShortcut(context, sessionInfo.getAppPackageName(),
                        UserHandleCompat.fromUser(user));
            }
        }
    }
}
