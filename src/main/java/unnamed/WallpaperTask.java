/*
 * A Kotlin coroutine block that decodes an image file and sets it as the system wallpaper. invoke
 * always returns Unit.INSTANCE, whether it succeeds, fails or skips.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class WallpaperTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Context context;
    public final String path;

    public WallpaperTask(Context context, String path, Continuation continuation, int kind) {
        // Keeps the application context, since it is used later for the toast and must not pin the
        // caller.
        this.context = context.getApplicationContext();
        this.path = path;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // decodeFile returns null for a missing or undecodable file; then nothing is set and no
        // message is shown.
        Bitmap wallpaper = BitmapFactory.decodeFile(this.path);
        if (wallpaper != null) {
            try {
                // setBitmap does the I/O on whichever thread invokes this block.
                WallpaperManager.getInstance(this.context).setBitmap(wallpaper);
            } catch (IOException e) {
                Log.e("WallpaperTask", "Could not set wallpaper", e);
                // The toast is posted to the main looper because invoke may run on a background
                // thread without a looper.
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(this.context,
                        "Couldn't set wallpaper", Toast.LENGTH_SHORT).show());
            }
        }
        return Unit.INSTANCE;
    }
}
