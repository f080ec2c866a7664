// Stand-in for android-gif-drawable (pl.droidsonroids.gif:android-gif-drawable).
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.ImageView;

/**
 * Draws no GIF onto its texture, unlike the library's view.
 */
public class GifTextureView extends TextureView {
    public static final ImageView.ScaleType[] g = ImageView.ScaleType.values();
    public GifInfoHandle a;

    public GifTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void d(GifInfoHandle handle) {
        a = handle;
    }
}
