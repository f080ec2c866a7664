// Stand-in for Material Components' DrawableWithAnimatedVisibilityChange (com.google.android.material:material).
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public abstract class AnimatedDrawable extends Drawable {
    public ArrayList callbacks;
    public boolean suppressCallbacks;

    public static void resetState(AnimatedDrawable drawable) {
        drawable.setVisible(false, false);
    }
}
