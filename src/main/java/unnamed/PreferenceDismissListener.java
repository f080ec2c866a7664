package unnamed;

import android.content.DialogInterface;

import com.jallevia.launcher.setting.sub.MaterialListPreference;

/**
 * Hands a list preference's dialog dismissal to the preference when it has no preference manager
 * to take it.
 */
public final class PreferenceDismissListener implements DialogInterface.OnDismissListener {
    public final MaterialListPreference preference;
    public final int kind;

    public PreferenceDismissListener(MaterialListPreference preference, int kind) {
        this.preference = preference;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.preference.onDismiss(dialog);
    }
}
