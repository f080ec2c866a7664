package unnamed;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/**
 * The monochrome layer of an adaptive icon, widened by the adaptive icon's extra inset so that it
 * fills the same bounds as the full icon when drawn.
 */
public final class IconWrapperDrawable extends InsetDrawable {
    public IconWrapperDrawable(Drawable monochrome) {
        super(monochrome, -AdaptiveIconDrawable.getExtraInsetFraction());
    }
}
