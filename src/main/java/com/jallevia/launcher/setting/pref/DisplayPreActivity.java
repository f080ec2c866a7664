/*
 * Sets up the display-mode screen: night-mode start and end rows showing the saved times, a
 * dark-mode row linked back to this activity, and listeners for eye protection, regular dark mode
 * and color mode. onCreate also caches the saved start time, end time and regular dark-mode flag
 * into fields that the instance isOutsideNightWindow reads, so it must run first. restart marks
 * the launcher theme as changed and relaunches this activity without a transition.
 */
package com.jallevia.launcher.setting.pref;

import android.os.Bundle;
import android.preference.Preference;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.setting.sub.CustomStatePreference;
import com.jallevia.launcher.setting.sub.CustomSwitchPreference;
import com.jallevia.launcher.setting.sub.CustomTimePreference;

import java.util.Calendar;

import unnamed.GenericClickListener;
import unnamed.PreferenceChangeHandler2;
import unnamed.PreferenceChangeHandler3;
import unnamed.PreferenceClickHandler3;
import unnamed.PreferenceClickListener3;
import unnamed.ThemePrefs;
import unnamed.ThemedSettingsActivity;

public class DisplayPreActivity extends ThemedSettingsActivity
{

	public String startTime;
	public String endTime;
	public boolean nightModeActive = false;

	public DisplayPreActivity()
	{

	}

	/**
	 * Finishing and then starting the same intent replaces this screen with a fresh instance;
	 * overridePendingTransition(0,0) suppresses the animation between them.
	 */
	public final void restart()
	{
		Launcher.themeChanged = true;
		finish();

		startActivity(getIntent());

		overridePendingTransition(0,0);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.launcher_settings_display_mode);
		 CustomTimePreference comp_startTime;
		 CustomTimePreference comp_endTime;
		 CustomStatePreference comp_darkMode;

		comp_startTime = (CustomTimePreference) findPreference("pref_night_mode_start_time");

		if (comp_startTime != null)
		{
			// The saved time is stored in the preference's timeText and, if its view is already
			// bound, shown at once; an unbound view is not updated here.
			String startText = comp_startTime.timeText = ThemePrefs.getNightModeStartTime(this);
			TextView startTimeView = comp_startTime.timeView;
			if (startTimeView != null)
			{
				startTimeView.setText(startText);
			}
			comp_startTime.setOnPreferenceClickListener(new PreferenceClickHandler3(this, comp_startTime, 2));
		}

		comp_endTime = (CustomTimePreference) findPreference("pref_night_mode_end_time");
		if (comp_endTime != null)
		{
			String endText = comp_endTime.timeText = ThemePrefs.getNightModeEndTime(this);
			TextView endTimeView = comp_endTime.timeView;
			if (endTimeView != null)
			{
				endTimeView.setText(endText);
			}
			comp_endTime.setOnPreferenceClickListener(new PreferenceClickListener3(this, comp_endTime,0));
		}
		
		comp_darkMode = (CustomStatePreference) findPreference("pref_display_dark_mode");
		if (comp_darkMode != null) {
			comp_darkMode.activity = this;
		}
		
		Preference compEyeProtection = findPreference("pref_display_dark_mode_eye_protection");
		
		if (compEyeProtection != null)
		{
			compEyeProtection.setOnPreferenceClickListener(new GenericClickListener(this, 1));
		}

		CustomSwitchPreference compNightMode = (CustomSwitchPreference) findPreference("pref_display_dark_mode_regular");
		if (compNightMode != null)
		{
			compNightMode.setOnPreferenceChangeListener(new PreferenceChangeHandler2(this, 1));
		}

		CustomSwitchPreference nightModeEnable = (CustomSwitchPreference) findPreference("pref_color_mode_enable");
		if (nightModeEnable != null)
		{
			boolean nightModeEnabled = ThemePrefs.isNightModeEnabled(this);

			if (nightModeEnabled) {
				nightModeEnable.setEnabled(false);
			} else {
				nightModeEnable.setEnabled(true);
			}

			nightModeEnable.setOnPreferenceChangeListener(new PreferenceChangeHandler3(this, 1));
		}

		startTime = ThemePrefs.getNightModeStartTime(this);
		endTime = ThemePrefs.getNightModeEndTime(this);
		nightModeActive = ThemePrefs.isDisplayDarkModeRegular(this);
	}

	public final boolean isOutsideNightWindow() {
		return isOutsideNightWindow(startTime, endTime);
	}

	/**
	 * Both times are parsed as "H:m"; a value without a colon throws
	 * ArrayIndexOutOfBoundsException and non-numeric parts throw NumberFormatException. The result
	 * is true when the current time lies from start (inclusive) to end (exclusive).
	 */
	public static boolean isOutsideNightWindow(String startTime, String endTime) {
		Calendar currentTime = Calendar.getInstance();
		int currentHour = currentTime.get(Calendar.HOUR_OF_DAY);
		int currentMinute = currentTime.get(Calendar.MINUTE);
		String[] startTimeArr = startTime.split(":");
		int startHour = Integer.valueOf(startTimeArr[0]);
		int startMinute = Integer.valueOf(startTimeArr[1]);
		String[] endTimeArr = endTime.split(":");
		int endHour = Integer.valueOf(endTimeArr[0]);
		int endMinute = Integer.valueOf(endTimeArr[1]);
		if (isTimeBefore(startHour, startMinute, endHour, endMinute)) {
			// Same-day window, for example 08:00 to 18:00: at 07:59 or at 18:00 the result is
			// false, at 12:00 it is true.
			if (isTimeBefore(currentHour, currentMinute, startHour, startMinute) || !isTimeBefore(currentHour, currentMinute, endHour, endMinute)) {
				return false;
			}
			return true;
		} else if (startHour == endHour && startMinute == endMinute) {
			return false;
		} else {
			// Window crossing midnight, for example 22:00 to 06:00: false only from 06:00 to
			// 21:59, so 23:30 or 02:00 gives true.
			if (isTimeBefore(currentHour, currentMinute, startHour, startMinute) && !isTimeBefore(currentHour, currentMinute, endHour, endMinute)) {
				return false;
			}
			return true;
		}
	}

	// True when hour:minute lies strictly before targetHour:targetMinute
	public static boolean isTimeBefore(int hour, int minute, int targetHour, int targetMinute) {
		return targetHour > hour || (hour == targetHour && targetMinute > minute);
	}

}
