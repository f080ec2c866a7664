package unnamed;

import android.preference.Preference;

import com.jallevia.launcher.DrawerPrefActivity;
import com.jallevia.launcher.LauncherSetting;

public final class SettingsClickHandler implements Preference.OnPreferenceClickListener {
    public final DrawerPrefActivity activity;
    public final int kind;

    public SettingsClickHandler(DrawerPrefActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        LauncherSetting.openAppChooser(this.activity, preference);
        return false;
    }
}
