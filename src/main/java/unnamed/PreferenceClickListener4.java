/*
 * Handles preference clicks in two ways chosen by kind. Kinds 0, 1 and 2 all cast the receiver to
 * the settings screen, set up the dialog toolbar for the sub-screen in arg, and return false.
 * Every other kind, including the 3 set by the two-argument constructor, wraps another click
 * listener behind an unlock check. If the feature is unlocked, or promptUnlock returns false, the
 * wrapped listener runs when present and the click counts as handled. If promptUnlock returns
 * true, the wrapped listener is skipped and false is returned.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.jallevia.launcher.LauncherSetting;

public final class PreferenceClickListener4 implements Preference.OnPreferenceClickListener {
	public final int kind;
	public final Object arg;
	public final Object receiver;

	@Override
	public final boolean onPreferenceClick(Preference preference) {
		switch (kind) {
		case 0: {
			boolean sUnusedFlag = LauncherSetting.sUnusedFlag;
			LauncherSetting instance = (LauncherSetting) receiver;
			PreferenceScreen subScreen = (PreferenceScreen) arg;
			instance.setupDialogToolbar(subScreen);
		}
			break;

		case 1: {
			boolean sUnusedFlag = LauncherSetting.sUnusedFlag;
			LauncherSetting instance = (LauncherSetting) receiver;
			PreferenceScreen subScreen = (PreferenceScreen) arg;
			instance.setupDialogToolbar(subScreen);
		}
			break;

		case 2: {
			boolean sUnusedFlag = LauncherSetting.sUnusedFlag;
			LauncherSetting instance = (LauncherSetting) receiver;
			PreferenceScreen subScreen = (PreferenceScreen) arg;
			instance.setupDialogToolbar(subScreen);
		}
			break;

		default: {
			Preference.OnPreferenceClickListener next = (Preference.OnPreferenceClickListener) receiver;
			boolean sUnusedFlag = LauncherSetting.sUnusedFlag;
			Context instance = (Context) arg;
			if (LauncherUtils.isUnlockFeatureUnlocked(instance)) {
				if (next != null)
					next.onPreferenceClick(preference);
			} else {
				// Casting to Activity means that on this path the context passed in must be an
				// Activity.
				Activity activity = (Activity) instance;
				boolean result = ActivityUtils.promptUnlock(activity);
				if (!result) {
					if (next != null)
						next.onPreferenceClick(preference);
				} else {
					return false;
				}
			}
			return true;
		}
		}
		return false;
	}

	public PreferenceClickListener4(Context arg, Preference.OnPreferenceClickListener receiver) {
		kind = 3;
		this.arg = arg;
		this.receiver = receiver;
	}

	/**
	 * The kind is supplied by the caller; only 0, 1 or 2 lead to the sub-screen toolbar branch.
	 */
	public PreferenceClickListener4(LauncherSetting instance, PreferenceScreen subScreen, int kind) {
		this.kind = kind;
		arg = subScreen;
		receiver = instance;
	}

}
