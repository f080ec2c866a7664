/*
 * Built-in launcher entry with an icon resource, a key, an optional activity to open, and a label
 * read from a string resource that also serves as the title.
 */
package unnamed;

import android.content.Context;

public class ShortcutItem extends AppInfo {
    public final int iconRes;
    public final String key;
    public final Class activityClass;

    public ShortcutItem(Context context, int iconRes, String key, int labelRes) {
        // This shorter constructor leaves activityClass null.
        this(context, null, iconRes, key, labelRes);
    }

    public ShortcutItem(Context context, Class activityClass, int iconRes, String key, int labelRes) {
        this.activityClass = activityClass;
        this.iconRes = iconRes;
        this.key = key;
        this.label = context.getString(labelRes);
        this.title = this.label;
    }
}
