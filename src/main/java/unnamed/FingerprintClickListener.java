package unnamed;

import android.content.Intent;
import android.preference.Preference;
import android.preference.TwoStatePreference;
import android.provider.Settings;

import com.jallevia.launcher.setting.pref.CommonSecurityAndPrivacyPrefActivity;

/**
 * The "unlock with fingerprint" switch. Without an enrolled fingerprint it cannot be turned on:
 * it stays off and the system's security settings open so that one can be added.
 */
public final class FingerprintClickListener implements Preference.OnPreferenceClickListener {
    public final CommonSecurityAndPrivacyPrefActivity activity;
    public final boolean available;

    public FingerprintClickListener(CommonSecurityAndPrivacyPrefActivity activity, boolean available) {
        this.activity = activity;
        this.available = available;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (this.available) {
            return false;
        }
        ((TwoStatePreference) preference).setChecked(false);
        try {
            this.activity.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
        } catch (Exception ignored) {
        }
        return true;
    }
}
