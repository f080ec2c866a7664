/*
 * Builds the security and privacy preference screen, keeps references to four toggles and attaches
 * click listeners to the other entries that the XML defines. The fingerprint row is removed when
 * LauncherUtilities.isShadowEnabled is false; otherwise it is unchecked when no fingerprints are
 * enrolled. When isUnlockFeatureUnlocked is false, the hidden-app lock, app lock and private
 * folder toggles go through markPremiumPreference. onActivityResult chains results: 1101 opens
 * HideAppsShowActivity, 1107 turns on app lock and opens the app picker with request code 68, and
 * 68 saves the picked apps string.
 */
package com.jallevia.launcher.setting.pref;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.preference.TwoStatePreference;
import java.util.ArrayList;

import com.model.x.launcher.R;
import com.jallevia.launcher.ChoseAppsActivity;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.hide.HideAppsShowActivity;

import unnamed.AnimatorPair;
import unnamed.AppLogger;
import unnamed.PreferenceHelper;
import unnamed.FingerprintClickListener;
import unnamed.GenericClickListener;
import unnamed.LauncherUtilities;
import unnamed.LauncherUtils;
import unnamed.PreferenceClickHandler;
import unnamed.PreferenceClickListener2;
import unnamed.PreferenceChangeHandler5;
import unnamed.ThemePrefs;
import unnamed.ThemedSettingsActivity;
import unnamed.UnlockPatternClickListener;

public class CommonSecurityAndPrivacyPrefActivity extends ThemedSettingsActivity
{
    
    /**
     * These four references live from onCreate to onDestroy; onPreferenceTreeClick and
     * onActivityResult compare or pass them by identity instead of looking them up again.
     */
    public TwoStatePreference lockHiddenAppPreference = null;
    public CheckBoxPreference enableAppLockPreference = null;
    public TwoStatePreference enablePrivateFolderPreference = null;
    public CheckBoxPreference fingerprintPreference = null;
    
    public CommonSecurityAndPrivacyPrefActivity()
    {
        
    }
    
    /**
     * Logs the screen tag through AppLogger and AnimatorPair, then starts this activity with an
     * explicit intent from the given context.
     */
    public static void start(Context context)
    {
        AppLogger.instance.tag("CommonSecurityAndPrivacyPrefActivity");
        AnimatorPair.log();
        
        Intent intent = new Intent(context, CommonSecurityAndPrivacyPrefActivity.class);
        context.startActivity(intent);
    }
    
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        String value;
        
        // Request 1101 with RESULT_OK (-1) goes straight to HideAppsShowActivity with request code
        // 1001, and the early return skips the superclass call at the end.
        if (requestCode == 1101 && resultCode == -1)
        {
            HideAppsShowActivity.start(this, 1001);
            return;
        }
        // After a successful 1107 result, app lock is switched on, through the same purchase check
        // as its toggle, before the app picker opens. The picker is seeded with the saved
        // selection, which is an empty string when nothing was stored.
        if (requestCode == 1107 && resultCode == -1 && new PreferenceChangeHandler5(5, this).onPreferenceChange(enableAppLockPreference, true))
        {
            // The flag is written into the file named by PreferenceHelper.getPrefsName, while the
            // saved selection below is read from the default SharedPreferences.
            PreferenceHelper.getInstance(this).putBoolean(PreferenceHelper.getPrefsName(this), "pref_common_enable_app_lock", true);
            
            int[] folderGridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
            ArrayList componentList = LauncherUtils.parseComponentList(PreferenceManager.getDefaultSharedPreferences(this).getString("pref_common_select_application", ""));
            String stringBuilder2 = "com.model.x.launcher" +
                    ';';
            String string2 = getString(R.string.pref_common_select_application_title);
            
            // Request code 68 makes the picker's reply arrive in the next branch on a later
            // onActivityResult call.
            ChoseAppsActivity.start(this, componentList, stringBuilder2, string2, 68);
        }
        // Only the request code and a non-null intent are checked here, not resultCode.
        if (requestCode == 68 && data != null)
        {
            // getStringExtra returns null when "intent_key_apps" is absent, and that value is
            // passed to putString unchanged.
            value = data.getStringExtra("intent_key_apps");
    
            // Any exception from the write is printed and swallowed, so the superclass still
            // receives the result.
            try
            {
                int[] arrValue2 = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                PreferenceHelper desktopUtils = PreferenceHelper.getInstance(this);
                String str = PreferenceHelper.getPrefsName(this);
                desktopUtils.putString(str, "pref_common_select_application", value);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            
        }
        // Reached by every request except a successful 1101.
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        
        Object[] args2 = new Object[0];
        super.onCreate(savedInstanceState);
        
        AnimatorPair.log(args2);
        
        addPreferencesFromResource(R.xml.settings_common_security_and_privacy);
        lockHiddenAppPreference = (TwoStatePreference) findPreference("pref_common_lock_hidden_app");
        
        enableAppLockPreference = (CheckBoxPreference) findPreference("pref_common_enable_app_lock");
        enablePrivateFolderPreference = (TwoStatePreference) findPreference("pref_common_enable_private_folder");
        fingerprintPreference = (CheckBoxPreference) findPreference("pref_fingerprint_enable");
        
        if (!LauncherUtilities.isShadowEnabled)
        {
            // With isShadowEnabled false the fingerprint row is removed from the "pref_base"
            // group; fingerprintPreference still refers to it but gets no listener.
            PreferenceGroup preferenceGroup = (PreferenceGroup) findPreference("pref_base");
            Preference preference = findPreference("pref_fingerprint_enable");
            preferenceGroup.removePreference(preference);
        } else
        {
            // Fingerprint unlock is only usable when the device has enrolled fingerprints
            boolean fingerprint;
            try
            {
                FingerprintManager fingerprintManager;
                // The fingerprint service is only requested when the package manager reports the
                // hardware feature; no manager, no enrolled fingerprints or any exception all
                // count as unavailable.
                if (getPackageManager().hasSystemFeature("android.hardware.fingerprint"))
                {
                    fingerprintManager = getSystemService(FingerprintManager.class);
                } else
                {
                    fingerprintManager = null;
                }
                fingerprint = fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
            } catch (Exception e)
            {
                fingerprint = false;
            }
            
            if (!fingerprint)
            {
                // Only unchecks the toggle; when fingerprints exist the stored state is left as
                // is, and the same flag is handed to FingerprintClickListener.
                this.fingerprintPreference.setChecked(false);
            }
            
            fingerprintPreference.setOnPreferenceClickListener(new FingerprintClickListener(this, fingerprint));
        }
        
        Preference changeUnlockPatternPreference = findPreference("pref_common_change_unlock_pattern");
        // Each entry below is optional: findPreference returns null for a key missing from the XML
        // and its listener is then skipped.
        if (changeUnlockPatternPreference != null)
        {
            changeUnlockPatternPreference.setOnPreferenceClickListener(new UnlockPatternClickListener(this, 0));
        }
        
        Preference selectApplicationPreference = findPreference("pref_common_select_application");
        if (selectApplicationPreference != null)
        {
            selectApplicationPreference.setOnPreferenceClickListener(new PreferenceClickListener2(this, 1));
        }
        
        Preference hideAppsPreference = findPreference("pref_hide_apps");
        
        if (hideAppsPreference != null)
        {
            hideAppsPreference.setOnPreferenceClickListener(new GenericClickListener(this, 0));
        }
        
        Preference appLockPreference = findPreference("pref_app_lock");
        
        if (appLockPreference != null)
        {
            appLockPreference.setOnPreferenceClickListener(new PreferenceClickHandler(this, 0));
        }
        
        boolean unlockFeatureUnlocked = LauncherUtils.isUnlockFeatureUnlocked(this);
        // Only the three lock toggles are marked while isUnlockFeatureUnlocked returns false; the
        // fingerprint toggle and the click entries stay as they are.
        if (!unlockFeatureUnlocked)
        {
            TwoStatePreference twoStatePreference = this.lockHiddenAppPreference;
            if (twoStatePreference != null)
            {
                LauncherSetting.markPremiumPreference(this, twoStatePreference);
            }
            CheckBoxPreference checkBoxPreference = this.enableAppLockPreference;
            if (checkBoxPreference != null)
            {
                LauncherSetting.markPremiumPreference(this, checkBoxPreference);
            }
            twoStatePreference = this.enablePrivateFolderPreference;
            if (twoStatePreference != null)
            {
                LauncherSetting.markPremiumPreference(this, twoStatePreference);
            }
        }
    }
    
    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // References are dropped after the superclass teardown so the finished activity no longer
        // holds the preference objects.
        this.lockHiddenAppPreference = null;
        this.enableAppLockPreference = null;
        this.enablePrivateFolderPreference = null;
        this.fingerprintPreference = null;
    }
    
    @Override
    public final boolean onPreferenceTreeClick(PreferenceScreen screen, final Preference preference)
    {
        if (preference == this.lockHiddenAppPreference || preference == this.enableAppLockPreference
                || preference == this.enablePrivateFolderPreference)
        {
            preference.getKey();
            preference.getContext();
        }
        // Every click, including those on the three lock toggles, goes to the superclass, whose
        // result is returned.
        return super.onPreferenceTreeClick(screen, preference);
    }
}
