// Stand-in for android-gif-drawable (pl.droidsonroids.gif:android-gif-drawable).
package pl.droidsonroids.gif;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends c {
    public GifDrawable(InputStream stream) throws IOException {
        // Decodes only one still frame, so the durations below are 0, unlike the library's
        // animated decode.
        super(BitmapFactory.decodeStream(stream));
    }

    public GifDrawable(String filePath) throws IOException {
        super(BitmapFactory.decodeFile(filePath));
    }

    public GifDrawable(AssetManager assets, String assetName) throws IOException {
        super(BitmapFactory.decodeStream(assets.open(assetName)));
    }

    public final int b() {
        return getBitmap() == null ? 0 : 1;
    }

    public final void c() {
        stop();
    }

    public final Bitmap d(int frameIndex) {
        return getBitmap();
    }

    public int getDuration() {
        return 0;
    }

    public int getFrameDuration(int index) {
        return 0;
    }
}
