/*
 * Shows two switches whose states are stored in the default shared preferences. One turns eye
 * protection on or off, which shows or hides a translucent orange overlay over the whole screen.
 * The other turns on a schedule. Static helpers check whether the current hour falls in the 22:00
 * to 07:00 window and set a daily alarm that reopens this activity at the window's start. Two
 * methods open system settings pages for this package and ignore any failure to launch them.
 */
package com.welrovan.sidebar;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import java.util.Calendar;

import unnamed.ToggleListener;

public class EyeProtectionActivity extends Activity {
    /**
     * Request code shared by the alarm's PendingIntent and both settings launches.
     */
    public static final int requestCode = 3001;
    /**
     * The window crosses midnight, running from this hour to END_HOUR the next morning.
     */
    public static final int START_HOUR = 22;
    public static final int END_HOUR = 7;
    public Switch protectionSwitch;
    public Switch timingSwitch;
    public View filterView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        FrameLayout root = new FrameLayout(this);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        this.protectionSwitch = new Switch(this);
        this.protectionSwitch.setText("Eye protection");
        this.protectionSwitch.setChecked(prefs.getBoolean("pref_eye_protection", false));
        // setChecked above runs before this listener is attached, so it fires only on later user
        // toggles, by which time filterView exists.
        this.protectionSwitch.setOnCheckedChangeListener((button, checked) -> {
            prefs.edit().putBoolean("pref_eye_protection", checked).apply();
            this.filterView.setVisibility(checked ? View.VISIBLE : View.GONE);
        });
        column.addView(this.protectionSwitch);
        this.timingSwitch = new Switch(this);
        this.timingSwitch.setText("Scheduled (" + START_HOUR + ":00 - " + END_HOUR + ":00)");
        this.timingSwitch.setChecked(prefs.getBoolean("pref_protection_timing", false));
        this.timingSwitch.setOnCheckedChangeListener(new ToggleListener(1, this));
        column.addView(this.timingSwitch);
        root.addView(column);
        this.filterView = new View(this);
        // The overlay is added after the column in the FrameLayout, so it draws on top. Because it
        // is not clickable, touches pass through to the switches beneath.
        this.filterView.setBackgroundColor(0x33ff9800);
        this.filterView.setClickable(false);
        this.filterView.setVisibility(this.protectionSwitch.isChecked() ? View.VISIBLE : View.GONE);
        root.addView(this.filterView);
        setContentView(root);
    }

    public static boolean isInProtectionTime(EyeProtectionActivity activity) {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The check uses OR because the window wraps midnight. For example, 23 and 3 are inside
        // it, while 12 is not.
        return hour >= START_HOUR || hour < END_HOUR;
    }

    public static void scheduleProtection(EyeProtectionActivity activity) {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, START_HOUR);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        // If 22:00 today has already passed, the first alarm moves to tomorrow. At 23:15, for
        // example, it starts at 22:00 the next day.
        if (start.getTimeInMillis() <= System.currentTimeMillis()) {
            start.add(Calendar.DAY_OF_MONTH, 1);
        }
        Intent intent = new Intent(activity, EyeProtectionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The same request code and intent identify the same PendingIntent, so repeated calls
        // replace the existing alarm instead of adding another.
        PendingIntent pending = PendingIntent.getActivity(activity, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarms = (AlarmManager) activity.getSystemService(ALARM_SERVICE);
        // An RTC alarm does not wake the device, and an inexact repeat lets the system shift each
        // daily delivery.
        alarms.setInexactRepeating(AlarmManager.RTC, start.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pending);
    }

    public void requestPermission() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        // Any exception from the launch, such as there being no matching settings screen, is
        // swallowed, so the call then does nothing.
        try {
            startActivityForResult(intent, requestCode);
        } catch (Exception ignored) {
        }
    }

    public void requestRomPermission() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
        try {
            startActivityForResult(intent, requestCode);
        } catch (Exception ignored) {
        }
    }
}
