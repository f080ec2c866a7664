/*
 * Stores the icon shape name and its on/off switch in the preferences file that PreferenceHelper
 * names for the context. Readers must use the same two keys.
 */
package unnamed;

import android.content.Context;

public final class IconShapeSettings {
    public static final String PREF_ICON_SHAPE = "pref_icon_shape";

    public static void setIconShape(Context context, String shape) {
        PreferenceHelper.getInstance(context).putString(PreferenceHelper.getPrefsName(context), PREF_ICON_SHAPE, shape);
    }

    public static void setIconShapeEnabled(Context context, boolean enabled) {
        PreferenceHelper.getInstance(context).putBoolean(PreferenceHelper.getPrefsName(context), "pref_icon_shape_enable", enabled);
    }
}
