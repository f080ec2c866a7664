/*
 * One click listener class serves several preferences, chosen by kind: kind 0 returns true,
 * reporting the click as handled, and every other kind returns false, so the preference's default
 * click handling proceeds.
 */
package unnamed;

import android.preference.Preference;

import com.jallevia.launcher.LauncherSetting;

public final class PreferenceClickHandler2 implements Preference.OnPreferenceClickListener {
    public final int kind;

    public PreferenceClickHandler2(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (kind) {
            case 0:
                return true;
            case 1: {
                boolean enabled = LauncherSetting.sUnusedFlag;
                return false;
            }
            default:
                return false;
        }
    }
}
