/*
 * A page marker view holding two images, one for the active state and one for the inactive state,
 * which HotseatPageIndicator fades and swaps. selected records which state the indicator last
 * applied.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.model.x.launcher.R;

public class HotseatPageIndicatorMarker extends FrameLayout{
    public ImageView activeImage;
    public ImageView inactiveImage;
    public boolean selected = false;

    public HotseatPageIndicatorMarker(Context context) {
        this(context, null);
    }

    public HotseatPageIndicatorMarker(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HotseatPageIndicatorMarker(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void onFinishInflate() {
        // Both images are looked up only after inflation, so they are null for a marker built in
        // code without this layout.
        this.activeImage = (ImageView) findViewById(R.id.active);
        this.inactiveImage = (ImageView) findViewById(R.id.inactive);
    }
}
