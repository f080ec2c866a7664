// Stand-in for android-gif-drawable (pl.droidsonroids.gif:android-gif-drawable).
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

public class c extends BitmapDrawable implements Animatable {
    public boolean a;

    public c(Bitmap bitmap) {
        super(null, bitmap);
    }

    public void start() {
        a = true;
    }

    public void stop() {
        a = false;
    }

    public boolean isRunning() {
        return a;
    }
}
