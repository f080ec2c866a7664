package unnamed;

import android.widget.ImageView;

/**
 * An image view that cycles through a fixed set of theme images, one step per call of nextIndex.
 */
public final class ThemeImageHolder {
    public final ImageView imageView;
    public final int[] imageResIds;
    public int index = -1;

    public ThemeImageHolder(ImageView imageView, int[] imageResIds) {
        this.imageView = imageView;
        this.imageResIds = imageResIds;
    }

    public final int nextIndex() {
        this.index = (this.index + 1) % this.imageResIds.length;
        return this.index;
    }
}
