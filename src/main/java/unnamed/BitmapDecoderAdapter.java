/*
 * Accepts every input and wraps the object, cast to Bitmap, in a ur7 resource, ignoring the
 * requested size and options.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapDecoderAdapter implements g46 {

    @Override
    public final Resource b(Object obj, int width, int height, Options options) {
        return new ur7((Bitmap) obj);
    }

    @Override
    public final boolean a(Object obj, Options options) {
        return true;
    }
}
