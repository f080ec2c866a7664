// Stand-in for Material MaterialCardViewHelper's inset drawable (com.google.android.material:material) under a plain name.
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public class InsetWrapperDrawable extends InsetDrawable {
    public InsetWrapperDrawable(Drawable drawable, int left, int top, int right, int bottom) {
        super(drawable, left, top, right, bottom);
    }
}
