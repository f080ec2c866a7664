/*
 * Lists installed apps so the user can choose which extra apps show notification badges. onCreate
 * takes a shallow copy of the launcher's all-apps list. When the caller passed package names under
 * "extra_app_list", it drops those apps, loads the saved selection from "pref_show_badge_app" and
 * sorts the rest with BadgeAppComparator; otherwise the full copy is shown unsorted. It also
 * broadcasts the listener-registration intent while "pref_first_enable_permission" is still true.
 */
package com.jallevia.launcher.notificationbadge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import unnamed.AppInfo;
import unnamed.BadgeAppAdapter;
import unnamed.BadgeAppComparator;
import unnamed.BaseBadgeActivity;
import unnamed.LauncherAppState;

public class SetMoreAppsShowBadgeActivity extends BaseBadgeActivity
{
    public static final int initialCount = 0;
    public ArrayList excludedPackages;
    public ArrayList installedApps;
    public Context context;
    public BadgeAppAdapter appAdapter;
    public RecyclerView recyclerView;
    public final ArrayList savedSelectedPackages;
    
    public SetMoreAppsShowBadgeActivity() {
        super();
        this.savedSelectedPackages = new ArrayList();
    }
    
    @Override
    public final void setThemeColor(final int color) {
        super.setThemeColor(Color.WHITE);
    }
    
    @Override
    public final void applyInsets(final View view, final boolean enabled) {
        super.applyInsets(this.findViewById(R.id.root_view), true);
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_set_more_apps_show_badge);
        // Without this extra, excludedPackages stays null and the unfiltered branch below is
        // taken.
        if (this.getIntent().getCharSequenceArrayListExtra("extra_app_list") != null) {
            this.excludedPackages = this.getIntent().getStringArrayListExtra("extra_app_list");
        }
        this.context = this.getApplicationContext();
        this.installedApps = (ArrayList)LauncherAppState.getInstance(this).model.allApps.data.clone();
        // The application context captured here is what the adapter receives in both branches.
        final Context context = this.context;
        final ArrayList excludedPackages = this.excludedPackages;
        ArrayList installedApps;
        if (excludedPackages != null && !excludedPackages.isEmpty()) {
            // Leave out the apps passed in by the caller
            installedApps = new ArrayList();
            final Iterator<AppInfo> iterator = this.installedApps.iterator();
            while (iterator.hasNext()) {
                final AppInfo appInfo2 = iterator.next();
                if (!this.excludedPackages.contains(appInfo2.componentName.getPackageName())) {
                    installedApps.add(appInfo2);
                }
            }
            final String string = PreferenceManager.getDefaultSharedPreferences(this.context).getString("pref_show_badge_app", "");
            if (!TextUtils.isEmpty(string)) {
                // Example: "a.b;c.d" yields "a.b" and "c.d"; String.split drops trailing empty
                // parts, so "a.b;" yields one entry. The saved selection is loaded only in this
                // branch.
                final String[] split = string.split(";");
                for (int i = 0; i < split.length; i++) {
                    this.savedSelectedPackages.add(split[i]);
                }
            }
            Collections.sort(installedApps, new BadgeAppComparator(this));
        }
        else {
            installedApps = this.installedApps;
        }
        this.appAdapter = new BadgeAppAdapter(context, installedApps, true);
        (this.recyclerView = (RecyclerView)this.findViewById(R.id.more_badge_apps_list)).setLayoutManager(new LinearLayoutManager());
        this.recyclerView.setAdapter(this.appAdapter);
        // The broadcast targets this app's package explicitly and is sent only while the
        // first-permission flag is still true.
        if (PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("pref_first_enable_permission", true)) {
            final Intent intent = new Intent("com.model.x.launcher.action_register_notification_listener");
            intent.setPackage("com.model.x.launcher");
            this.sendBroadcast(intent);
        }
    }
}
