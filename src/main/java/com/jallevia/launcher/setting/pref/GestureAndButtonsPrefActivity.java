/*
 * Lists gesture bindings, attaching a click listener to each preference found and showing its
 * chosen action as the summary. Whether the unlock feature is available is stored in
 * gesturesEnabled during onCreate; when it is not, the seven gestures other than swipe up and down
 * go through markPremiumPreference and their summaries are not refreshed. updateSummaries runs at
 * the end of onCreate and again in every onResume. References are dropped in onDestroy.
 */
package com.jallevia.launcher.setting.pref;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.model.x.launcher.R;
import com.jallevia.launcher.LauncherSetting;

import unnamed.GesturePrefClickListener;
import unnamed.GesturePrefClickListener2;
import unnamed.LauncherUtils;
import unnamed.ThemePrefs;
import unnamed.ThemedSettingsActivity;

public class GestureAndButtonsPrefActivity extends ThemedSettingsActivity
{
	
	public Preference swipeDownPreference = null;
	public Preference swipeUpPreference = null;
	public Preference pinchInPreference = null;
	public Preference pinchOutPreference = null;
	public Preference desktopDoubleTapPreference = null;
	public Preference twoFingersUpPreference = null;
	public Preference twoFingersDownPreference = null;
	public Preference twoFingersRotateCcwPreference = null;
	public Preference twoFingersRotateCwPreference = null;
	/**
	 * Set once in onCreate before updateSummaries first runs; until then it is false, so the seven
	 * gated summaries are untouched.
	 */
	public boolean gesturesEnabled = false;
	
	/**
	 * Reads the action entries array once and passes it, with each present preference, its stored
	 * gesture value and a key ending in "_string", to LauncherSetting.updateGestureSummary.
	 */
	public final void updateSummaries()
	{
		String[] stringArray = getResources().getStringArray(R.array.pref_guesture_action_entries);
		
		if(swipeDownPreference != null)
		{
			LauncherSetting.updateGestureSummary(
					this, ThemePrefs.getSwipeDownGesture(this), "pref_guesture_swipe_down_string", swipeDownPreference, stringArray);
		}
		
		if(swipeUpPreference != null)
		{
			LauncherSetting.updateGestureSummary(
					this, ThemePrefs.getSwipeUpGesture(this), "pref_guesture_swipe_up_string", swipeUpPreference, stringArray);
		}
		
		// When gesturesEnabled is false only swipe down and swipe up are refreshed; the rest keep
		// whatever summary they already show.
		if(gesturesEnabled)
		{
			if(pinchInPreference != null)
			{
				LauncherSetting.updateGestureSummary(
						this, ThemePrefs.getPinchInGesture(this), "pref_guesture_pinch_in_string", pinchInPreference, stringArray);
			}
			
			if(pinchOutPreference != null)
			{
				LauncherSetting.updateGestureSummary(
						this, ThemePrefs.getPinchOutGesture(this), "pref_guesture_pinch_out_string", pinchOutPreference, stringArray);
			}
			
			if(desktopDoubleTapPreference != null)
			{
				LauncherSetting.updateGestureSummary(
						this, ThemePrefs.getDesktopDoubleTapGesture(this), "pref_guesture_desktop_double_tap_string", desktopDoubleTapPreference, stringArray);
			}
			
			if(twoFingersUpPreference != null)
			{
				LauncherSetting.updateGestureSummary(
						this, ThemePrefs.getTwoFingersUpGesture(this), "pref_guesture_two_fingers_up_string", twoFingersUpPreference, stringArray);
			}
			
			if(twoFingersDownPreference != null)
			{
				LauncherSetting.updateGestureSummary(
						this, ThemePrefs.getTwoFingersDownGesture(this), "pref_guesture_two_fingers_down_string", twoFingersDownPreference, stringArray);
			}
			
			if(twoFingersRotateCcwPreference != null)
			{
				LauncherSetting.updateGestureSummary(
						this, ThemePrefs.getTwoFingersRotateCcwGesture(this), "pref_guesture_two_fingers_rotate_ccw_string", twoFingersRotateCcwPreference, stringArray);
			}
			
			if(twoFingersRotateCwPreference != null)
			{
				LauncherSetting.updateGestureSummary(this, ThemePrefs.getTwoFingersRotateCwGesture(this),
						"pref_guesture_two_fingers_rotate_cw_string", twoFingersRotateCwPreference, stringArray);
			}
		}
		
	}
	
	/**
	 * Only forwards to the superclass; no request code is handled on this screen.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		addPreferencesFromResource(R.xml.settings_gesture_and_buttons);
		
		swipeDownPreference = findPreference("pref_guesture_swipe_down");
		
		if(swipeDownPreference != null)
		{
			// Each gesture gets a GesturePrefClickListener or GesturePrefClickListener2 built with
			// this activity and a selector; the pairing is fixed here, for example pinch in and
			// pinch out both use GesturePrefClickListener2 with 0.
			swipeDownPreference.setOnPreferenceClickListener(new GesturePrefClickListener(this, 0));
		}
		
		swipeUpPreference = findPreference("pref_guesture_swipe_up");
		
		if(swipeUpPreference != null)
		{
			swipeUpPreference.setOnPreferenceClickListener(new GesturePrefClickListener(this, 0));
		}
		
		pinchInPreference = findPreference("pref_guesture_pinch_in");
		
		if(pinchInPreference != null)
		{
			pinchInPreference.setOnPreferenceClickListener(new GesturePrefClickListener2(this, 0));
		}
		
		pinchOutPreference = findPreference("pref_guesture_pinch_out");
		
		if(pinchOutPreference != null)
		{
			pinchOutPreference.setOnPreferenceClickListener(new GesturePrefClickListener2(this, 0));
		}
		
		desktopDoubleTapPreference = findPreference("pref_guesture_desktop_double_tap");
		
		if(desktopDoubleTapPreference != null)
		{
			desktopDoubleTapPreference.setOnPreferenceClickListener(new GesturePrefClickListener(this, 1));
		}
		
		twoFingersUpPreference = findPreference("pref_guesture_two_fingers_up");
		
		if(twoFingersUpPreference != null)
		{
			twoFingersUpPreference.setOnPreferenceClickListener(new GesturePrefClickListener(this, 1));
		}
		
		twoFingersDownPreference = findPreference("pref_guesture_two_fingers_down");
		
		if(twoFingersDownPreference != null)
		{
			twoFingersDownPreference.setOnPreferenceClickListener(new GesturePrefClickListener2(this, 1));
		}
		
		twoFingersRotateCcwPreference = findPreference("pref_guesture_two_fingers_rotate_ccw");
		
		if(twoFingersRotateCcwPreference != null)
		{
			twoFingersRotateCcwPreference.setOnPreferenceClickListener(new GesturePrefClickListener2(this, 1));
		}
		
		twoFingersRotateCwPreference = findPreference("pref_guesture_two_fingers_rotate_cw");
		if(twoFingersRotateCwPreference != null)
		{
			twoFingersRotateCwPreference.setOnPreferenceClickListener(new GesturePrefClickListener(this, 2));
		}
		
		// Storing the result in gesturesEnabled first lets updateSummaries below and later
		// onPreferenceTreeClick calls see it.
		boolean unlockFeatureUnlocked = gesturesEnabled = LauncherUtils.isUnlockFeatureUnlocked(this);
		
		if(!unlockFeatureUnlocked)
		{
			// Swipe up and swipe down are never marked; the other seven are.
			LauncherSetting.markPremiumPreference(this, pinchInPreference);
			LauncherSetting.markPremiumPreference(this, pinchOutPreference);
			LauncherSetting.markPremiumPreference(this, desktopDoubleTapPreference);
			LauncherSetting.markPremiumPreference(this, twoFingersUpPreference);
			LauncherSetting.markPremiumPreference(this, twoFingersDownPreference);
			LauncherSetting.markPremiumPreference(this, twoFingersRotateCcwPreference);
			LauncherSetting.markPremiumPreference(this, twoFingersRotateCwPreference);
		}
		
		updateSummaries();
	}
	
	@Override
	public final void onResume()
	{
		super.onResume();
		// Refreshing on resume picks up gesture values changed while another activity was in
		// front.
		updateSummaries();
	}
	
	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		// updateSummaries null-checks each field, so a call after this teardown skips every
		// preference.
		swipeDownPreference = null;
		swipeUpPreference = null;
		pinchInPreference = null;
		pinchOutPreference = null;
		desktopDoubleTapPreference = null;
		twoFingersUpPreference = null;
		twoFingersDownPreference = null;
		twoFingersRotateCcwPreference = null;
		twoFingersRotateCwPreference = null;
	}
	
	@Override
	public final boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference)
	{
		// The inner branch applies only when gesturesEnabled is true and the click is on one of
		// the seven gated gestures; every click still goes to the superclass.
		if (gesturesEnabled && (preference == pinchInPreference || preference == pinchOutPreference || 
				preference == desktopDoubleTapPreference || preference == twoFingersUpPreference || preference 
				== twoFingersDownPreference || preference == twoFingersRotateCcwPreference || preference == twoFingersRotateCwPreference))
		{
			preference.getKey();
			preference.getContext();
		}
		return super.onPreferenceTreeClick(preferenceScreen, preference);
	}
}
