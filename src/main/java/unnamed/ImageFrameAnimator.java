package unnamed;

import android.widget.ImageView;

/**
 * Plays frameResIds one after another in imageView.
 */
public final class ImageFrameAnimator {
    public ImageView imageView;
    public int[] frameResIds;
}
