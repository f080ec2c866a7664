/*
 * Image decoder for sources that are already Drawables, wrapping each one as a resource and
 * ignoring the requested size and options.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableDecoder implements ImageDecoder {

    @Override
    public final boolean canDecode(Object source, Options options) {
        // The cast makes a non-Drawable source throw ClassCastException instead of returning
        // false.
        Drawable drawable = (Drawable)source;
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        Drawable drawable = (Drawable)source;
        return new NonOwnedDrawableResource(drawable);
    }
}
