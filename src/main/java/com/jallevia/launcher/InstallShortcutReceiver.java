/*
 * Keeps a queue of shortcuts as a string set of encoded entries in shared preferences. The
 * main-thread handler either adds an entry (message 1, with a Context and info pair) or flushes
 * the queue into a Launcher found from a Context. Every read and write of the set happens under
 * installLock. Flushing empties the stored set first, then hands the components still missing from
 * the workspace to the launcher.
 */
package com.jallevia.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import com.jallevia.launcher.compat.UserHandleCompat;

import unnamed.FolderIconDrawable;
import unnamed.InstallShortcutInfo;

/**
 * The queue of shortcuts to put on the home screen, kept as JSON strings under "apps_to_install"
 * in the launcher's preferences until the workspace can place them.
 */
public class InstallShortcutReceiver {
    /**
     * Guards the read-modify-write of the stored set, so concurrent adds and flushes do not lose
     * entries.
     */
    public static final Object installLock = new Object();
    public static final String APPS_TO_INSTALL_KEY = "apps_to_install";
    public static final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1) {
            Pair<Context, InstallShortcutInfo> request = (Pair<Context, InstallShortcutInfo>) msg.obj;
            addShortcut(request.first.getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE), request.second);
        } else {
            Launcher launcher = Launcher.fromContext((Context) msg.obj);
            if (launcher != null) {
                flushInstallQueue(launcher);
            }
        }
        return true;
    });

    public static void addShortcut(SharedPreferences prefs, InstallShortcutInfo info) {
        synchronized (installLock) {
            // The set returned by getStringSet must not be modified, so a copy is edited and
            // written back.
            HashSet<String> apps = new HashSet<>(prefs.getStringSet(APPS_TO_INSTALL_KEY, new HashSet<>()));
            try {
                // Identical encodings fall together in the set, and an entry that fails to encode
                // is dropped without writing anything.
                apps.add(info.encode());
            } catch (JSONException e) {
                return;
            }
            prefs.edit().putStringSet(APPS_TO_INSTALL_KEY, apps).apply();
        }
    }

    public static HashSet<FolderIconDrawable> getPendingShortcuts(Context context) {
        HashSet<FolderIconDrawable> keys = new HashSet<>();
        Set<String> apps;
        synchronized (installLock) {
            apps = context.getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE).getStringSet(APPS_TO_INSTALL_KEY, null);
        }
        if (apps == null) {
            return keys;
        }
        for (String app : apps) {
            try {
                Intent launchIntent = Intent.parseUri(new JSONObject(app).getString("intent.launch"), 0);
                String shortcutId = launchIntent.getStringExtra("shortcut_id");
                // Only launch intents that carry both a "shortcut_id" extra and a package produce
                // a key; unparsable entries are logged and skipped.
                if (shortcutId != null && launchIntent.getPackage() != null) {
                    keys.add(new FolderIconDrawable(new ComponentName(launchIntent.getPackage(), shortcutId), UserHandleCompat.myUserHandle(), 1));
                }
            } catch (JSONException | URISyntaxException e) {
                e.printStackTrace();
            }
        }
        return keys;
    }

    public static void flushInstallQueue(Launcher launcher) {
        // While the workspace is loading or absent, the queue is left untouched for a later flush.
        if (launcher.workspaceLoading || launcher.workspace == null) {
            return;
        }
        Set<String> apps;
        synchronized (installLock) {
            apps = launcher.sharedPrefs.getStringSet(APPS_TO_INSTALL_KEY, null);
            if (apps == null || apps.isEmpty()) {
                return;
            }
            // The stored set is removed inside the lock before parsing, so entries added
            // afterwards start a new set and are not lost or handled twice.
            launcher.sharedPrefs.edit().remove(APPS_TO_INSTALL_KEY).apply();
        }
        ArrayList<ComponentName> components = new ArrayList<>();
        for (String app : apps) {
            try {
                Intent launchIntent = Intent.parseUri(new JSONObject(app).getString("intent.launch"), 0);
                // An entry is kept only if it names a component and no view on the workspace
                // already matches its intent.
                if (launchIntent.getComponent() != null && launcher.workspace.findViewsForIntent(launchIntent).isEmpty()) {
                    components.add(launchIntent.getComponent());
                }
            } catch (JSONException | URISyntaxException e) {
                e.printStackTrace();
            }
        }
        launcher.handleAddedComponents(components);
    }
}
