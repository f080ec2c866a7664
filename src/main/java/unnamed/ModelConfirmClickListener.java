package unnamed;

import android.content.DialogInterface;

import com.jallevia.launcher.LauncherSetting;

/**
 * OK of the launcher model confirmation: the chosen model is applied and becomes the preference's
 * value, which stores it.
 */
public final class ModelConfirmClickListener implements DialogInterface.OnClickListener {
    public final LauncherPreferenceListener listener;
    public final Object value;

    public ModelConfirmClickListener(LauncherPreferenceListener listener, Object value, LauncherPreferenceListener source) {
        this.listener = listener;
        this.value = value;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LauncherSetting setting = this.listener.setting;
        ThemePrefs.applyLauncherModel(setting, String.valueOf(this.value));
        if (setting.modelPref != null) {
            setting.modelPref.setValue(String.valueOf(this.value));
        }
    }
}
