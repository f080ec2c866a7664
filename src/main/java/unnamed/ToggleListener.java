/*
 * Checked-change listener whose kind picks one of six targets, each a settings screen or
 * preference cast from target. The switch state is written into preferences or view fields for one
 * of these: night mode, eye-protection timing, swipe-up gesture, notification toolbar, clock date
 * display or RGB light.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.welrovan.sidebar.EyeProtectionActivity;
import com.tortadex.clock.OrdinaryClockSettingActivity;
import com.tortadex.rgbLight.RGBLightSettingActivity;
import com.jallevia.launcher.setting.pref.DisplayPreActivity;
import com.jallevia.launcher.setting.sub.CustomStatePreference;
import com.jallevia.launcher.setting.sub.LibraryStatePreference;
import com.jallevia.notificationtoolbar.NotificationToolbarMoreActivity;

import java.util.Calendar;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
   /**
    * Its type must match the kind; a wrong pairing fails with ClassCastException in
    * onCheckedChanged.
    */
   public final Object target;
   public final int kind;

   public ToggleListener(int kind, Object target) {
       this.kind = kind;
       this.target = target;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
       int kind = this.kind;
       Object target = this.target;
       switch(kind) {
           case 0: {
               CustomStatePreference preference = (CustomStatePreference)target;
               Context context = preference.context;
               if (isChecked) {
                   // Turning night mode on unchecks the light button first.
                   preference.lightButton.setChecked(false);

                   ThemePrefs.setNightMode(context, true);
                   DisplayPreActivity activity = preference.activity;
                   if (activity != null) {
                       // The activity, when present, is restarted after night mode is saved.
                       activity.restart();
                   }

                   activity = preference.activity;
                   if (activity != null && activity.isOutsideNightWindow()) {
                       boolean nightModeActive = preference.activity.nightModeActive;
                   }
               } else {
                   DisplayPreActivity activity = preference.activity;
                   // Something is stored only when the activity reports being outside the night
                   // window with night mode active. Otherwise unchecking changes nothing here.
                   if (activity != null && activity.isOutsideNightWindow() && preference.activity.nightModeActive) {
                       int day = Calendar.getInstance().get(5);
                       int[] defaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                       // Calendar field 5 is the day of the month; it is stored under
                       // "pref_night_mode_regular_tag" before the toast is shown.
                       PreferenceHelper.getInstance(context).putInt(day, PreferenceHelper.getPrefsName(context), "pref_night_mode_regular_tag");
                       Toast.makeText(context, "Night mode will turn on at the next available time.", Toast.LENGTH_LONG).show();
                   }
               }

               return;
           }
           case 1: {
               EyeProtectionActivity activity = (EyeProtectionActivity)target;
               // When either permission check fails, the request is started and timingSwitch is
               // reset to unchecked, so nothing is saved.
               if (isChecked && TextUtils.equals("", Build.BRAND) && (DeviceRom.getVersion() > 8 || DeviceRom.isCustomRom) && !DeviceRom.isAllowed(activity)) {
                  activity.requestRomPermission();
                  activity.timingSwitch.setChecked(false);
               } else if (isChecked && DeviceRom.isCustomRom && !UiUtils.canDrawOverlays(activity)) {
                  int requestCode = EyeProtectionActivity.requestCode;
                  activity.requestPermission();
                  activity.timingSwitch.setChecked(false);
               } else {
                  // commit writes synchronously. The value is saved for both states, but
                  // scheduling and turning on the protection switch happen only when checked.
                  PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("pref_protection_timing", isChecked).commit();
                  if (isChecked) {
                     EyeProtectionActivity.scheduleProtection(activity);
                  }

                  if (isChecked && EyeProtectionActivity.isInProtectionTime(activity)) {
                     activity.protectionSwitch.setChecked(true);
                  }
               }
               break;
           }
           case 2: {
               if (isChecked) {
                  // Unchecking leaves the stored gesture untouched.
                  ThemePrefs.setStringPreference(((LibraryStatePreference)target).prefContext, "pref_guesture_swipe_up", "17");
               }
               break;
           }
           case 3: {
               NotificationToolbarMoreActivity activity = (NotificationToolbarMoreActivity)target;
               NotificationToolbarMoreActivity prefsActivity = activity.activity;
               int[] defaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
               // Saved through the preferences of the activity's own activity field, then
               // announced by a broadcast limited to the package set on the intent.
               PreferenceHelper.getInstance(prefsActivity).putBoolean(PreferenceHelper.getPrefsName(prefsActivity), "pref_enable_notification_toolbar", isChecked);
               int defaultTab = NotificationToolbarMoreActivity.DEFAULT_TAB;
               Intent intent = (new Intent("com.model.x.launcher.ACTION_NOTIFICATION_TOOLBAR_ENABLE_CHANGE")).setPackage("com.model.x.launcher");
               activity.sendBroadcast(intent);
               break;
           }
           case 4: {
               OrdinaryClockSettingActivity setting = (OrdinaryClockSettingActivity)target;
               setting.showDate = isChecked;
               // The date flag goes to the screen, its clock item and, when it exists, the preview
               // clock.
               setting.clockItem.showDate = isChecked;
               if (setting.previewView.getSimpleOrdinaryClock() != null) {
                  setting.previewView.getSimpleOrdinaryClock().showDate = setting.showDate;
               }
               break;
           }
           default: {
               // Any kind other than 0 to 4 lands here and is treated as the RGB light screen.
               RGBLightSettingActivity rGBLightSettingActivity = (RGBLightSettingActivity)target;
               rGBLightSettingActivity.lightEnabled = isChecked;
               RgbLight rgb = rGBLightSettingActivity.lightView.getRGBLight();
               // refresh runs only when the enabled flag actually changes.
               if (rgb.enabled != isChecked) {
                  rgb.enabled = isChecked;
                  rgb.refresh();
               }
               break;
           }
       }

   }
}
