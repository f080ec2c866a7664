package unnamed;

import android.graphics.Bitmap;

/**
 * One icon cache entry: the app's label and icon (and whether the icon is only the low-resolution
 * one), its themed monochrome variant, its main color and palette, and the label read aloud.
 */
public final class BitmapHolder {
    public CharSequence title = "";
    public CharSequence contentDescription = "";
    public Bitmap icon;
    public Bitmap bitmap;
    public Bitmap monoIcon;
    public boolean isMonochrome;
    public boolean isLowResIcon;
    public int color;
    public int[] palette;
    public boolean replaced;
}
