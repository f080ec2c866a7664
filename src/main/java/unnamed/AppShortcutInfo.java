/*
 * Abstract contract for a shortcut entry: subclasses supply the application info, component name,
 * label, and an icon built from a Context and an int.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

public abstract class AppShortcutInfo {
    public abstract ApplicationInfo getApplicationInfo();

    public abstract ComponentName getComponentName();

    public abstract Drawable getIcon(Context context, int i);

    public abstract CharSequence getLabel();
}
