/*
 * Opens the app chooser for the clicked preference inside the gesture settings activity.
 */
package unnamed;

import android.preference.Preference;

import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.setting.pref.GestureAndButtonsPrefActivity;

public final class GesturePrefClickListener2 implements android.preference.Preference.OnPreferenceClickListener
{
    public final int kind;
    public final GestureAndButtonsPrefActivity activity;
    
    public GesturePrefClickListener2(GestureAndButtonsPrefActivity gestureandbuttonsprefactivity, int i)
    {
        kind = i;
        activity = gestureandbuttonsprefactivity;
    }

    public final boolean onPreferenceClick(Preference preference)
    {
        // Both branches make the same call, so kind 0 and any other kind behave alike.
        switch(kind)
        {
        default:
            LauncherSetting.openAppChooser(activity, preference);
            return false;
        
        case 0: // '\0'
            LauncherSetting.openAppChooser(activity, preference);
            break;
        }
        // Returning false tells the preference framework that the click was not consumed, so its
        // default click handling still runs.
        return false;
    }
}
