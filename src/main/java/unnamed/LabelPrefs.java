/*
 * Maps two boolean preferences from the default shared preferences onto the label mode constants,
 * both defaulting to single-line.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

public final class LabelPrefs {
    public static final int LABEL_SINGLE_LINE = 0;
    public static final int LABEL_HIDDEN = 1;
    public static final int LABEL_TWO_LINES = 2;

    public static int getIconLabelMode(Context context) {
        // Desktop labels are either hidden or single-line; LABEL_TWO_LINES never comes from here.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_desktop_hide_icon_label", false) ? LABEL_HIDDEN : LABEL_SINGLE_LINE;
    }

    public static int getDrawerLabelMode(Context context) {
        // Drawer labels are two lines or single-line; LABEL_HIDDEN never comes from here.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_drawer_display_label_as_two_lines", false) ? LABEL_TWO_LINES : LABEL_SINGLE_LINE;
    }
}
