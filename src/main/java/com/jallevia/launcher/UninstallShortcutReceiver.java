/*
 * Handles the launcher uninstall-shortcut broadcast by deleting matching rows from the favorites
 * content provider. onReceive ignores other actions. It queues the request in pendingReceivers
 * while queueing is set; otherwise it initializes LauncherAppState and calls removeShortcut under
 * that state's lock. removeShortcut selects rows whose title equals the shortcut name, compares
 * each stored intent with the one supplied and deletes matches. After any deletion it notifies
 * observers and shows a toast.
 */
package com.jallevia.launcher;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Toast;

import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.FavoritesUri;
import unnamed.LauncherAppState;
import unnamed.PendingShortcutIntent;

public class UninstallShortcutReceiver extends BroadcastReceiver {
    /**
     * Static and shared by every receiver instance; holds the PendingShortcutIntent wrappers added
     * while queueing is true.
     */
    public static final ArrayList pendingReceivers = new ArrayList();
    public static boolean queueing = false;

    public static void removeShortcut(Context context, Intent data) {
        Intent intent = (Intent) data.getParcelableExtra("android.intent.extra.shortcut.INTENT");
        String name = data.getStringExtra("android.intent.extra.shortcut.NAME");
        // duplicate defaults to true, which removes every matching row; false stops after the
        // first match.
        boolean duplicate = data.getBooleanExtra("duplicate", true);
        // A request missing either the target intent or the name is ignored with no change.
        if (intent == null || name == null) {
            return;
        }
        boolean found = false;
        ContentResolver resolver = context.getContentResolver();
        // Rows are preselected by exact title and only then compared by intent, so a row stored
        // under another title is never matched.
        Cursor c = resolver.query(FavoritesUri.contentUri, new String[]{"_id", "intent"}, "title=?", new String[]{name}, null);
        int intentIndex = c.getColumnIndexOrThrow("intent");
        int idIndex = c.getColumnIndexOrThrow("_id");
        try {
            while (c.moveToNext()) {
                try {
                    // filterEquals compares the intents' filter fields and ignores extras; a
                    // stored string that fails to parse is skipped by the empty catch.
                    if (intent.filterEquals(Intent.parseUri(c.getString(intentIndex), 0))) {
                        long id = c.getLong(idIndex);
                        resolver.delete(FavoritesUri.withId(id), null, null);
                        found = true;
                        if (!duplicate) {
                            break;
                        }
                    }
                } catch (Exception e) {
                }
            }
        } finally {
            // The cursor is closed even if the loop throws.
            c.close();
        }
        if (found) {
            // Observers are notified and the toast shown once per call, however many rows were
            // deleted.
            resolver.notifyChange(FavoritesUri.contentUri, null);
            Toast.makeText(context, context.getString(R.string.shortcut_uninstalled, name), Toast.LENGTH_SHORT).show();
        }
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent data) {
        if (!"com.android.launcher.action.UNINSTALL_SHORTCUT".equals(data.getAction())) {
            return;
        }
        PendingShortcutIntent pending = new PendingShortcutIntent();
        pending.intent = data;
        // While queueing is set, nothing is deleted now; the request is only stored in
        // pendingReceivers.
        if (queueing) {
            pendingReceivers.add(pending);
            return;
        }
        // The app state is initialized before its lock is taken, so removeShortcut runs serialized
        // with other code holding that lock.
        LauncherAppState.init(context.getApplicationContext());
        synchronized (LauncherAppState.getLock(context)) {
            removeShortcut(context, data);
        }
    }
}
