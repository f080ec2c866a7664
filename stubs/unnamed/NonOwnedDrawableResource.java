// Stand-in for Glide's NonOwnedDrawableResource (com.github.bumptech.glide:glide), under its plain name.
package unnamed;

import android.graphics.drawable.Drawable;

public final class NonOwnedDrawableResource implements Resource {
    public final Drawable drawable;

    public NonOwnedDrawableResource(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Class getResourceClass() {
        return drawable.getClass();
    }

    @Override
    public Object get() {
        Drawable.ConstantState state = drawable.getConstantState();
        return state == null ? drawable : state.newDrawable();
    }

    @Override
    public int getSize() {
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
