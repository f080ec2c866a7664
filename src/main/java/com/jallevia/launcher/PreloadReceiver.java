/*
 * On each broadcast, if the shared provider exists, starts an ActionRunnable on a new thread with
 * that provider and a resolved XML resource id.
 */
package com.jallevia.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import unnamed.ActionRunnable;
import unnamed.LauncherAppState;

public class PreloadReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        LauncherProvider provider = LauncherAppState.provider;
        if (provider != null) {
            String stringExtra = intent.getStringExtra("com.model.x.launcher.action.EXTRA_WORKSPACE_NAME");
            // A missing or empty extra gives identifier 0; getIdentifier also returns 0 when no
            // XML resource has that name.
            int identifier = !TextUtils.isEmpty(stringExtra) ? context.getResources().getIdentifier(stringExtra, "xml", "com.model.x.launcher") : 0;
            new Thread(new ActionRunnable(provider, identifier, 5)).start();
        }
    }
}
