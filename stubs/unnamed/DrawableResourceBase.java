// Stand-in for Glide's DrawableResource (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableResourceBase implements Resource {
    public final Drawable drawable;

    public DrawableResourceBase(Drawable drawable) {
        this.drawable = drawable;
    }

    public abstract void initialize();

    @Override
    public Object get() {
        Drawable.ConstantState state = drawable.getConstantState();
        return state == null ? drawable : state.newDrawable();
    }
}
