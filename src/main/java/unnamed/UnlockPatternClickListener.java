package unnamed;

import android.preference.Preference;

import com.jallevia.launcher.locker.ChooseLockPattern;
import com.jallevia.launcher.setting.pref.CommonSecurityAndPrivacyPrefActivity;

/**
 * "Change unlock pattern" in the security settings: opens the pattern chooser, which stores the
 * new pattern as the common unlock pattern.
 */
public final class UnlockPatternClickListener implements Preference.OnPreferenceClickListener {
    public final CommonSecurityAndPrivacyPrefActivity activity;
    public final int kind;

    public UnlockPatternClickListener(CommonSecurityAndPrivacyPrefActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        ChooseLockPattern.startForResult(this.activity, 1100);
        return true;
    }
}
