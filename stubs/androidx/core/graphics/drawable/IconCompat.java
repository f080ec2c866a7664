// Stand-in for AndroidX Core (androidx.core:core).
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

/**
 * Wraps a platform Icon directly and delegates loadDrawable to it; the AndroidX IconCompat is
 * built through static factories instead.
 */
public class IconCompat {
    private final Icon icon;

    public IconCompat(Icon icon) {
        this.icon = icon;
    }

    public Drawable loadDrawable(Context context) {
        return icon.loadDrawable(context);
    }
}
