// Stand-in for android-gif-drawable (pl.droidsonroids.gif:android-gif-drawable).
package pl.droidsonroids.gif;

import android.widget.ImageView;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class f {
    public static final List<String> a = Arrays.asList("raw", "drawable", "mipmap");

    public static boolean c(ImageView view, boolean isSrc, int resId) {
        try {
            // Loads any resource id without checking its type against a, unlike the library.
            GifDrawable drawable = new GifDrawable(view.getResources().openRawResource(resId));
            if (isSrc) {
                view.setImageDrawable(drawable);
            } else {
                view.setBackground(drawable);
            }
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
