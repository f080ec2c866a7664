// Stand-in for Glide's NonOwnedBitmapResource (com.github.bumptech.glide:glide), under its obfuscated name.
package unnamed;

import android.graphics.Bitmap;

public final class ur7 implements Resource {
    public final Bitmap bitmap;

    public ur7(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public Class getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public Object get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        return bitmap.getAllocationByteCount();
    }

    @Override
    public void recycle() {
    }
}
