// Stand-in for AndroidX VectorDrawable (androidx.vectordrawable:vectordrawable), VectorDrawableCompat; the platform draws the vector.
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public final class VectorIcon extends DrawableWrapper {
    public VectorIcon(Drawable drawable) {
        super(drawable);
    }

    public static VectorIcon create(Resources resources, int resId, Resources.Theme theme) {
        return new VectorIcon(resources.getDrawable(resId, theme));
    }
}
