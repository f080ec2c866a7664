package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.preference.Preference;
import android.text.TextUtils;

import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.launcher.locker.UnlockPatternActivity;
import com.welrovan.sidebar.EyeProtectionActivity;

/**
 * Preference clicks of the settings screens, by kind: 0 opens the hidden apps (after the unlock
 * pattern when the hidden apps are locked with one), 1 opens the eye protection screen.
 */
public final class GenericClickListener implements Preference.OnPreferenceClickListener {
    public final Activity activity;
    public final int kind;

    public GenericClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (this.kind == 1) {
            this.activity.startActivity(new Intent(this.activity, EyeProtectionActivity.class));
        } else if (ThemePrefs.isLockHiddenApps(this.activity) && !TextUtils.isEmpty(ThemePrefs.getUnlockPattern(this.activity))) {
            UnlockPatternActivity.startUnlockPattern(this.activity, 1101, null, null);
        } else {
            HideAppsShowActivity.start(this.activity, 1001);
        }
        return false;
    }
}
