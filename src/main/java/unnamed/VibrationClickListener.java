/*
 * Reads the preference's own key after the click; when it is now true and a vibrator exists, plays
 * a 30 ms one-shot at default amplitude.
 */
package unnamed;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.Preference;
import android.preference.PreferenceManager;

/**
 * The control-center "vibration" switch: when it is turned on, a short vibration shows what the
 * setting does.
 */
public final class VibrationClickListener implements Preference.OnPreferenceClickListener {
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Context context = preference.getContext();
        // The default of false means an unset key never vibrates.
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(preference.getKey(), false)) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.vibrate(VibrationEffect.createOneShot(30L, VibrationEffect.DEFAULT_AMPLITUDE));
            }
        }
        // Returning false leaves the click unconsumed, so the preference's normal handling still
        // runs.
        return false;
    }
}
