/*
 * Groups the drawables for normal, pressed and disabled states; each starts null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class StateDrawables {

    public Drawable normalDrawable;

    public Drawable pressedDrawable;

    public Drawable disabledDrawable;
}
