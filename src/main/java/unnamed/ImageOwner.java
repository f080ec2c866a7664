/*
 * Base holder of one mutable bitmap, null until assigned.
 */
package unnamed;

import android.graphics.Bitmap;

public class ImageOwner {
    public Bitmap bitmap;
}
