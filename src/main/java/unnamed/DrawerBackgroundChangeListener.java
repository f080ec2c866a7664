/*
 * Handles preference changes on the drawer settings screen, with type choosing the behavior. Type
 * 0 maps the chosen background style to a colour, stores it on the style preference, and sometimes
 * sets a matching icon label colour. It then raises Launcher.settingsChanged. Any other type lets
 * the transition choice through only after a premium check, and enables the transition-effect
 * preference only for "Horizontal". Returning true accepts the new value; false rejects it.
 */
package unnamed;

import android.preference.Preference;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.android.colorpicker.ColorPickerPreference;
import com.jallevia.launcher.DrawerPrefActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.setting.sub.IconListPreference;

public final class DrawerBackgroundChangeListener implements Preference.OnPreferenceChangeListener {

    public final int type;
    public final DrawerPrefActivity activity;

    public DrawerBackgroundChangeListener(DrawerPrefActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (this.type) {
            case 0:
                CharSequence style = (CharSequence) newValue;
                // Only "Default" keeps this starting colour, a translucent black (alpha 0x60) in
                // ARGB.
                int bgColor = 0x60000000;
                if (TextUtils.equals("Default", style)) {
                    // keeps the default background
                } else if (TextUtils.equals("Light", style)) {
                    bgColor = 0xfff2f2f2;
                    // Only Light, Dark and Transparent also set the label colour. Light gets black
                    // labels, and Dark and Transparent get white. Default and "Blur wallpaper"
                    // leave the label colour as it is.
                    this.activity.iconLabelColorPreference.d(0xff000000);
                } else if (TextUtils.equals("Dark", style)) {
                    bgColor = 0xff232323;
                    this.activity.iconLabelColorPreference.d(0xffffffff);
                } else if (TextUtils.equals("Transparent", style)) {
                    // In ARGB, 0xffffff has a zero alpha byte, so this colour is fully
                    // transparent.
                    bgColor = 0xffffff;
                    this.activity.iconLabelColorPreference.d(0xffffffff);
                } else if (TextUtils.equals("Blur wallpaper", style)) {
                    bgColor = 0xff000000;
                } else {
                    // Any other style value lands here. It sets opaque white and builds a colour
                    // picker seeded from the stored pref_drawer_bg_color, which defaults to opaque
                    // black when unset.
                    bgColor = 0xffffffff;
                    ColorPickerPreference colorPreference = new ColorPickerPreference(this.activity);
                    colorPreference.setKey("pref_drawer_bg_color");
                    colorPreference.f = true;
                    colorPreference.e = true;
                    int[] defaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                    colorPreference.d(PreferenceManager.getDefaultSharedPreferences(this.activity).getInt("pref_drawer_bg_color", 0xff000000));
                    colorPreference.f();
                    colorPreference.setOnPreferenceChangeListener(new PreferenceChangeHandler5(0, this));
                }
                IconListPreference target = this.activity.bgColorStylePreference;
                // The style preference may be null, so the colour is only stored when it exists.
                if (target != null) {
                    target.backgroundColor = bgColor;
                }
                // The flag is raised for every style, including Default.
                Launcher.settingsChanged = true;
                return true;

            default:
                // If the premium check fails, returning false rejects the change, so the
                // preference keeps its old value.
                if (!LauncherUtils.checkPremiumAndPrompt(this.activity)) {
                    return false;
                }
                // The transition-effect option is enabled only when the chosen value is exactly
                // "Horizontal".
                this.activity.transitionEffectPreference.setEnabled(newValue.toString().equals("Horizontal"));
                return true;
        }
    }
}
