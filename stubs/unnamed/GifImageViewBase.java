// Stand-in for android-gif-drawable's GifViewAttributes (pl.droidsonroids.gif:android-gif-drawable), under a plain name.
package unnamed;

import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageViewBase {
    public GifImageViewBase() {
    }

    public GifImageViewBase(ImageView view, AttributeSet attrs, int defStyle) {
    }
}
