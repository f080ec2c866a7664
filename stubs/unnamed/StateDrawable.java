// Stand-in for AppCompat's WrappedDrawableApi21 (androidx.appcompat:appcompat), under a plain name.
package unnamed;

import android.graphics.drawable.DrawableWrapper;

public final class StateDrawable extends DrawableWrapper {
    public StateDrawable(ConstantStateWrapper state) {
        super(state.source == null ? null : state.source.newDrawable());
    }
}
