/*
 * Abstract launcher app entry that exposes a component name, a display label and an icon for a
 * given dpi.
 */
package unnamed;

import android.content.ComponentName;
import android.graphics.drawable.Drawable;

public abstract class AppEntry {

    public abstract ComponentName getComponentName();

    public abstract CharSequence getLabel();

    public abstract Drawable getIcon(int dpi);

}
