// Stand-in for Glide (com.github.bumptech.glide:glide) MultiTransformation under a plain name.
package unnamed;

import android.graphics.Bitmap;

public class CombinedTransform implements ImageTransform {
    public final ImageTransform[] transforms;

    /**
     * An empty list passes the source through, while Glide throws instead.
     */
    public CombinedTransform(ImageTransform... transforms) {
        this.transforms = transforms;
    }

    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        for (ImageTransform transform : this.transforms) {
            source = transform.transform(source, width, height);
        }
        return source;
    }
}
