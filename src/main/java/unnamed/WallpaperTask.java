package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class WallpaperTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Context context;
    public final String path;

    public WallpaperTask(Context context, String path, Continuation continuation, int kind) {
        this.context = context.getApplicationContext();
        this.path = path;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        Bitmap wallpaper = BitmapFactory.decodeFile(this.path);
        if (wallpaper != null) {
            try {
                WallpaperManager.getInstance(this.context).setBitmap(wallpaper);
            } catch (IOException ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}
