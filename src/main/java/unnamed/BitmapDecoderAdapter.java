package unnamed;

import android.graphics.Bitmap;

public final class BitmapDecoderAdapter implements g46 {

    @Override
    public final x36 b(Object obj, int width, int height, j85 options) {
        return new ur7((Bitmap) obj);
    }

    @Override
    public final boolean a(Object obj, j85 options) {
        return true;
    }
}
