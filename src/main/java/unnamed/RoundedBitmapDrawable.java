/*
 * Rounded drawable over a bitmap; the constructor passes both arguments straight through.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;

public class RoundedBitmapDrawable extends RoundedDrawable {
    public RoundedBitmapDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }
}
