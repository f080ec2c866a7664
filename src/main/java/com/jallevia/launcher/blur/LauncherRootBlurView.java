/*
 * Draws blurImage at the view's top-left corner at its own pixel size after the normal view
 * drawing, and draws nothing extra while blurImage is null.
 */
package com.jallevia.launcher.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import unnamed.WallpaperHelper;

public class LauncherRootBlurView extends View {
    public Bitmap blurImage;
    public WallpaperHelper blurSource;

    public LauncherRootBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.blurImage != null) {
            canvas.drawBitmap(this.blurImage, 0.0f, 0.0f, null);
        }
    }
}
