/*
 * Picks its click behaviour from mode. Mode 1 kills the app's own process, and mode 2 reports the
 * click as not handled. Every other mode, including the 3 set by the LauncherSetting constructor,
 * reports it handled.
 */
package unnamed;

import android.os.Process;
import android.preference.Preference;

import com.jallevia.launcher.LauncherSetting;

public final class PreferenceClickHandler4 implements Preference.OnPreferenceClickListener {
	public final int mode;

	public PreferenceClickHandler4(LauncherSetting launcherSetting) {
		this.mode = 3;
	}

	public PreferenceClickHandler4(int i) {
		this.mode = i;
	}

	@Override
	public final boolean onPreferenceClick(Preference preference) {
		switch (this.mode) {
			case 0:
				return true;
			case 1:
				Process.killProcess(Process.myPid());
				return false;
			case 2:
				return false;
			default:
				return true;
		}
	}
}
