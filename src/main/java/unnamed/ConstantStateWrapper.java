/*
 * A Drawable.ConstantState whose newDrawable calls, with or without Resources, each return a new
 * StateDrawable built around this wrapper, ignoring the Resources argument. It reports no changing
 * configurations, and the wrapped source state is only stored here.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ConstantStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState source;

    public ConstantStateWrapper(Drawable.ConstantState source) {
        this.source = source;
    }

    @Override
    public final Drawable newDrawable() {
        return new StateDrawable(this);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new StateDrawable(this);
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

}
