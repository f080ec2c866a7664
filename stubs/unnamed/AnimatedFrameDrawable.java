// Stand-in for Glide's GifDrawable (com.github.bumptech.glide:glide), under a plain name; draws its current frame.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class AnimatedFrameDrawable extends Drawable {
    public final FrameState delegate;
    public boolean recycled;
    public boolean running;

    public AnimatedFrameDrawable(FrameState delegate) {
        this.delegate = delegate;
    }

    public void stop() {
        this.running = false;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!recycled && delegate.state.bitmap != null) {
            canvas.drawBitmap(delegate.state.bitmap, null, getBounds(), null);
        }
    }

    /**
     * Alpha and the color filter are dropped here; Glide's GifDrawable applies both to its paint
     * when drawing.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
