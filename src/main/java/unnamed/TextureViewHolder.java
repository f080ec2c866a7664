/*
 * Wraps one ImageView, passing it to the superclass constructor and keeping it as image.
 */
package unnamed;

import android.widget.ImageView;

public final class TextureViewHolder extends androidx.recyclerview.widget.o {
    public final ImageView image;

    public TextureViewHolder(ImageView image) {
        super(image);
        this.image = image;
    }
}
