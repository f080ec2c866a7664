/*
 * Reads the src and background resource ids from an ImageView's XML attributes and keeps each one
 * only if getGifResourceId accepts it, otherwise 0; the no-argument constructor sets both to 0.
 */
package unnamed;

import android.util.AttributeSet;
import android.widget.ImageView;

public final class GifImageView2 extends GifImageViewBase {
    public final int srcResId;
    public final int backgroundResId;

    public GifImageView2() {
        this.srcResId = 0;
        this.backgroundResId = 0;
    }

    public GifImageView2(ImageView imageView, AttributeSet attrs, int defStyle) {
        super(imageView, attrs, defStyle);
        this.srcResId = GifImageView2.getGifResourceId(imageView, attrs, true);
        this.backgroundResId = GifImageView2.getGifResourceId(imageView, attrs, false);
    }

    public static int getGifResourceId(ImageView imageView, AttributeSet attrs, boolean isSrc) {
        // Looks the attribute up in the Android namespace; 0 or below means none was set.
        int resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", isSrc ? "src" : "background", 0);
        if(resId <= 0) {
            return 0;
        }
        String typeName = imageView.getResources().getResourceTypeName(resId);
        // The id is kept only when f.a contains its resource type name and f.c returns false for
        // this view, attribute and id.
        return pl.droidsonroids.gif.f.a.contains(typeName) && !pl.droidsonroids.gif.f.c(imageView, isSrc, resId) ? resId : 0;
    }
}
