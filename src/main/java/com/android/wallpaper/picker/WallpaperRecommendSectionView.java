/*
 * Recommendation section container; it inherits everything from SectionView and only forwards the
 * constructor.
 */
package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;

public class WallpaperRecommendSectionView extends SectionView {
    public WallpaperRecommendSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
