package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Kind 1 writes a newly set system wallpaper to the app's wallpaper cache (image/wallpaper_cache),
 * the same file a wallpaper stream is copied to.
 */
public final class BitmapRunnable implements Runnable {
    public final int kind;
    public final Context context;
    public final Bitmap bitmap;

    public BitmapRunnable(int kind, Context context, Bitmap bitmap) {
        this.kind = kind;
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        if (this.bitmap == null) {
            return;
        }
        File dir = new ContextWrapper(this.context).getDir("image", 0);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "wallpaper_cache"))) {
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("BitmapRunnable", "Failed to cache the wallpaper", e);
        }
    }
}
