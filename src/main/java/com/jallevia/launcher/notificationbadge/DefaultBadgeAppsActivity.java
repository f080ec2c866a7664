/*
 * Builds the list of apps offered as default notification-badge choices. onCreate takes a copy of
 * the launcher's all-apps list, selects the apps whose "package;class;" key matches the stored
 * missed-call, SMS and Gmail settings, and on the first run turns on the missed-call and SMS badge
 * flags for the matches. selectPopularApps then adds up to three installed apps from a fixed
 * package list, and selectedApps goes to a BadgeAppAdapter. selectedApps and selectedPackages grow
 * in step, and the package list is the duplicate check. onResume reacts to the notification-access
 * state: on the first grant it broadcasts a listener-registration intent and reruns the popular
 * selection.
 */
package com.jallevia.launcher.notificationbadge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AppInfo;
import unnamed.BadgeAppAdapter;
import unnamed.BaseBadgeActivity;
import unnamed.LauncherAppState;
import unnamed.NotificationAccessChecker;
import unnamed.PreferenceHelper;
import unnamed.ThemePrefs;

public class DefaultBadgeAppsActivity extends BaseBadgeActivity
{
    public static final int initialCount = 0;
    /**
     * A shallow clone, so iterating it here is unaffected by later changes to the model's list,
     * though the AppInfo objects are shared.
     */
    public ArrayList installedApps;
    public BadgeAppAdapter appAdapter;
    public RecyclerView recyclerView;
    public Context context;
    /**
     * The same list object is handed to the adapter, so apps added later in onResume show after
     * the adapter is notified.
     */
    public final ArrayList selectedApps;
    public final ArrayList selectedPackages;
    
    public DefaultBadgeAppsActivity() {
        super();
        this.selectedApps = new ArrayList();
        this.selectedPackages = new ArrayList();
    }
    
    @Override
    public final void setThemeColor(final int color) {
        super.setThemeColor(Color.WHITE);
    }
    
    @Override
    public final void applyInsets(final View view, final boolean enabled) {
        super.applyInsets(this.findViewById(R.id.root_view), true);
    }
    
    // Pre-selects up to three installed popular messaging apps
    public final void selectPopularApps() {
        // Nine package names are candidates; matches are taken in installedApps order, not list
        // order.
        final ArrayList<String> list = new ArrayList<String>();
        list.add("com.facebook.katana");
        list.add("com.twitter.android");
        list.add("com.whatsapp");
        list.add("com.tencent.mm");
        list.add("com.tencent.mobileqq");
        list.add("jp.naver.line.android");
        list.add("com.skype.rover");
        list.add("com.kakao.talk");
        list.add("com.instagram.android");
        int count = 0;
        final Iterator<AppInfo> iterator = this.installedApps.iterator();
        while (iterator.hasNext()) {
            final AppInfo appInfo2 = iterator.next();
            // The count is checked at the top of the loop, so each call adds at most three apps.
            // Packages already selected, for example by onCreate, are neither added nor counted:
            // if one candidate is already chosen and two more are installed, this call adds those
            // two.
            if (count == 3) {
                break;
            }
            if (appInfo2.componentName == null) {
                continue;
            }
            final String packageName = appInfo2.componentName.getPackageName();
            if (!list.contains(packageName) || this.selectedPackages.contains(packageName)) {
                continue;
            }
            this.selectedPackages.add(packageName);
            this.selectedApps.add(appInfo2);
            count++;
        }
        // Only records that the first popular selection has happened; the selection above does not
        // read this flag.
        if (PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("pref_first_to_set_popular", true)) {
            PreferenceManager.getDefaultSharedPreferences(this.context).edit().putBoolean("pref_first_to_set_popular", false).commit();
        }
    }
    
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Redraws the list on return from request 1234, but only if access is now granted.
        if (requestCode == 1234 && NotificationAccessChecker.isNotificationAccessGranted(this.context)) {
            this.appAdapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        ThemePrefs.applyActivityTheme(this);
        this.setContentView(R.layout.activity_default_badge_apps);
        this.context = this.getApplicationContext();
        this.installedApps = (ArrayList)LauncherAppState.getInstance(this).model.allApps.data.clone();
        this.recyclerView = (RecyclerView)this.findViewById(R.id.default_badge_apps_list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager());
        NotificationAccessChecker.isNotificationAccessGranted(this.context);
        this.selectedPackages.clear();
        // Stored values use the same "package;class;" form as the key built in the loop below.
        final String missedCallApp = ThemePrefs.getPreferenceStringOrDefault(this.context, "pref_more_missed_call_count_string");
        final String smsApp = ThemePrefs.getPreferenceStringOrDefault(this.context, "pref_more_unread_sms_count_string");
        final String gmailApp = ThemePrefs.getPreferenceStringOrDefault(this.context, "pref_more_unread_gmail_count_string");
        final Iterator<AppInfo> iterator = this.installedApps.iterator();
        boolean hasMissedCallApp = false;
        boolean hasSmsApp = false;
        // Select the apps already configured for missed calls, SMS and Gmail
        while (iterator.hasNext()) {
            final AppInfo appInfo2 = iterator.next();
            // Example: package "a.b" with class "a.b.Main" gives the key "a.b;a.b.Main;".
            final StringBuffer sb = new StringBuffer();
            sb.append(appInfo2.componentName.getPackageName());
            sb.append(";");
            sb.append(appInfo2.componentName.getClassName());
            sb.append(";");
            // Because of the else-if chain, an app matching the missed-call setting is not
            // compared with SMS or Gmail, so each app is added at most once per pass.
            if (sb.toString().equals(missedCallApp)) {
                this.selectedPackages.add(appInfo2.componentName.getPackageName());
                this.selectedApps.add(appInfo2);
                hasMissedCallApp = true;
            }
            else if (sb.toString().equals(smsApp)) {
                this.selectedPackages.add(appInfo2.componentName.getPackageName());
                this.selectedApps.add(appInfo2);
                hasSmsApp = true;
            }
            else {
                // A Gmail match selects the app but sets no flag.
                if (!sb.toString().equals(gmailApp)) {
                    continue;
                }
                this.selectedPackages.add(appInfo2.componentName.getPackageName());
                this.selectedApps.add(appInfo2);
            }
        }
        // On the first run only, turns on the missed-call and SMS badges for the apps found, then
        // clears the flag so later launches skip this step.
        if (PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("pref_first_to_set_default", true)) {
            if (hasMissedCallApp) {
                final Context context = this.context;
                PreferenceHelper.getInstance(context).putBoolean(PreferenceHelper.getPrefsName(context), "pref_more_missed_call_count", true);
            }
            if (hasSmsApp) {
                final Context context2 = this.context;
                PreferenceHelper.getInstance(context2).putBoolean(PreferenceHelper.getPrefsName(context2), "pref_more_unread_sms_count", true);
            }
            PreferenceManager.getDefaultSharedPreferences(this.context).edit().putBoolean("pref_first_to_set_default", false).commit();
        }
        this.selectPopularApps();
        this.appAdapter = new BadgeAppAdapter(this, this.selectedApps, false);
        this.recyclerView.setAdapter(this.appAdapter);
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        if (NotificationAccessChecker.isNotificationAccessGranted(this.context)) {
            final int[] defaults = ThemePrefs.defaultValues;
            // On the first pass with access granted, the app broadcasts a listener-registration
            // intent to its own package, sets the flag to false and fills the list.
            if (PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("pref_first_enable_permission", true)) {
                final Intent intent = new Intent("com.model.x.launcher.action_register_notification_listener");
                intent.setPackage("com.model.x.launcher");
                this.sendBroadcast(intent);
                final Context context = this.context;
                PreferenceHelper.getInstance(context).putBoolean(PreferenceHelper.getPrefsName(context), "pref_first_enable_permission", false);
                this.selectPopularApps();
                this.appAdapter.notifyDataSetChanged();
            }
        }
        else {
            final int[] defaults2 = ThemePrefs.defaultValues;
            // With access missing and the flag already false, the flag is written back to true
            // through PreferenceHelper.
            if (!PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("pref_first_enable_permission", true)) {
                final Context context2 = this.context;
                PreferenceHelper.getInstance(context2).putBoolean(PreferenceHelper.getPrefsName(context2), "pref_first_enable_permission", true);
            }
        }
        if (this.appAdapter != null) {
            if (this.selectedApps.size() > 0) {
                final g adapter = this.appAdapter;
                adapter.a_2.d(0, this.selectedApps.size());
            }
        }
    }
}
