/*
 * Click listener for gesture and button preferences that opens an app chooser for the clicked
 * preference.
 */
package unnamed;

import android.preference.Preference;

import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.setting.pref.GestureAndButtonsPrefActivity;

public final class GesturePrefClickListener implements Preference.OnPreferenceClickListener {
    public final int type;
    public final GestureAndButtonsPrefActivity activity;

    public GesturePrefClickListener(GestureAndButtonsPrefActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceClick(Preference p) {
        // Every type value, whether 0, 1 or any other, opens the same app chooser; returning false
        // tells the framework the click was not consumed.
        switch (type) {
            case 0:
                LauncherSetting.openAppChooser(activity, p);
                return false;
            case 1:
                LauncherSetting.openAppChooser(activity, p);
                return false;
            default:
                LauncherSetting.openAppChooser(activity, p);
                return false;
        }
    }
}
