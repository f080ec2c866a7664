// Stand-in for NinePatchChunk (ua.anatolii.graphics:ninepatch).
package ua.anatolii.graphics.ninepatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class NinePatchChunk {
    public static Drawable create9PatchDrawable(Context context, Bitmap bitmap, String srcName) {
        // Returns a plain bitmap, not a nine-patch.
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
