/*
 * Draws a bitmap stretched to its bounds through a single Paint that carries alpha, filtering and
 * an optional brightness filter. Intrinsic size comes from the bitmap, from the bitmap scaled by
 * 0.8, or from explicit values when there is no bitmap. Brightness filters are cached in a static
 * SparseArray keyed by brightness and shared by every instance. getDominantColor samples the
 * bitmap in two passes to pick a representative opaque colour, then caches it on the instance.
 */
package com.jallevia.launcher;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import unnamed.CallbackDispatcher;
import unnamed.ColorFilterCache;

public class FastBitmapDrawable extends Drawable {
    public static final ColorFilterCache colorFilterCache = new ColorFilterCache();

    /**
     * Shared across all instances: it maps a brightness value to its white SRC_ATOP filter so each
     * value builds its filter only once.
     */
    public static final SparseArray colorFilters;
    public Bitmap bitmap;
    /**
     * Set to 255 only in the two bitmap constructors; with the size-only constructor, getAlpha
     * reports 0 until setAlpha is called.
     */
    public int alpha;
    public int brightness = 0;

    public CallbackDispatcher dominantColor;
    public boolean dirty = false;
    public ObjectAnimator fadeAnimator;
    public final int intrinsicHeight;
    public final int intrinsicWidth;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    static {
        new ColorMatrix();
        colorFilters = new SparseArray();
    }

    public FastBitmapDrawable(Bitmap bitmap) {
        this.alpha = 255;
        this.bitmap = bitmap;
        if (bitmap != null) {
            intrinsicWidth = bitmap.getWidth();
            intrinsicHeight = bitmap.getHeight();
            return;
        }
        // A null bitmap gives a 0 by 0 intrinsic size.
        intrinsicHeight = 0;
        intrinsicWidth = 0;
    }

    public FastBitmapDrawable(Bitmap bitmap, int dark) {
        this.alpha = 255;
        this.bitmap = bitmap;
        if (bitmap != null) {
            double iconScale = 0.8;
            // Sizes are scaled by 0.8 and truncated; a 101 px side becomes 80, and 100 by 100
            // becomes 80 by 80.
            intrinsicWidth = (int) (bitmap.getWidth() * iconScale);
            intrinsicHeight = (int) (bitmap.getHeight() * iconScale);
            return;
        }
        intrinsicHeight = 0;
        intrinsicWidth = 0;
    }

    /**
     * Creates a drawable with no bitmap and only a fixed intrinsic size.
     */
    public FastBitmapDrawable(int i, int i2) {
        this.intrinsicWidth = i;
        this.intrinsicHeight = i2;
    }

    // Finds the most saturated color of the most common hue in the bitmap
    public final CallbackDispatcher getDominantColor() {
        if (this.dominantColor == null) {
            int height = this.bitmap.getHeight();
            int width = this.bitmap.getWidth();
            int i = 1;
            // Sampling stride is sqrt(width*height/20), at least 1. For 100 by 100 this is 22, so
            // rows and columns 0, 22, 44, 66 and 88 are read, 25 samples in all.
            int sqrt = (int) Math.sqrt((double) (height * width / 20));
            if (sqrt > 1) {
                i = sqrt;
            }
            float[] fArr = new float[3];
            float[] fArr2 = new float[360];
            float f = -1.0f;
            int i2 = -1;
            for (int i3 = 0; i3 < height; i3 += i) {
                for (int i4 = 0; i4 < width; i4 += i) {
                    int pixel = this.bitmap.getPixel(i4, i3);
                    // Pass one skips pixels under half alpha and adds saturation times value to a
                    // 360-bucket hue histogram. The running maximum ends on the heaviest hue, and
                    // on a tie the first hue to reach the top total wins.
                    if (((pixel >> 24) & 255) >= 128) {
                        Color.colorToHSV(pixel | 0xff000000, fArr);
                        sqrt = (int) fArr[0];
                        if (sqrt >= 0 && sqrt < 360) {
                            float f2 = fArr[1] * fArr[2];
                            fArr2[sqrt] = f2 + fArr2[sqrt];
                            if (fArr2[sqrt] > f) {
                                i2 = sqrt;
                                f = fArr2[sqrt];
                            }
                        }
                    }
                }
            }
            SparseArray sparseArray = new SparseArray();
            float f3 = -1.0f;
            sqrt = 0xff000000;
            for (int i5 = 0; i5 < height; i5 += i) {
                for (int i6 = 0; i6 < width; i6 += i) {
                    // Pass two does not filter by alpha: every sampled pixel is forced opaque and
                    // only its hue must match the winner. If pass one found no pixel, i2 stays -1,
                    // nothing matches, and the result is opaque black.
                    int pixel = this.bitmap.getPixel(i6, i5) | 0xff000000;
                    Color.colorToHSV(pixel, fArr);
                    if (((int) fArr[0]) == i2) {
                        float f4 = fArr[1];
                        float f5 = fArr[2];
                        // Pixels are bucketed by truncated saturation and value; saturation 0.5
                        // and value 0.8 give key 50 + 8000 = 8050. The sampled pixel whose bucket
                        // total is highest at that moment becomes the colour.
                        int i7 = ((int) (f4 * 100.0f)) + ((int) (f5 * 10000.0f));
                        f4 *= f5;
                        Float f6 = (Float) sparseArray.get(i7);
                        if (f6 != null) {
                            f4 += f6.floatValue();
                        }
                        sparseArray.put(i7, Float.valueOf(f4));
                        if (f4 > f3) {
                            sqrt = pixel;
                            f3 = f4;
                        }
                    }
                }
            }
            // Computed once per instance; later calls return this cached object even if the bitmap
            // field is replaced.
            this.dominantColor = new CallbackDispatcher(sqrt, true);
        }
        return this.dominantColor;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        try {
            // The whole bitmap is scaled into the bounds. Any exception thrown while drawing is
            // caught, leaving that frame without the bitmap.
            canvas.drawBitmap(this.bitmap, null, bounds, this.paint);
        } catch (Exception unused) {
        }
    }

    @Override
    public final int getAlpha() {
        return this.alpha;
    }


    public int getBrightness() {
        return this.brightness;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.intrinsicHeight;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.intrinsicWidth;
    }

    @Override
    public final int getMinimumHeight() {
        return this.intrinsicHeight;
    }

    @Override
    public final int getMinimumWidth() {
        return this.intrinsicWidth;
    }

    @Override
    public final int getOpacity() {
        // Reported as translucent regardless of the bitmap's content.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int i) {
        this.alpha = i;
        this.paint.setAlpha(i);
    }

    public void setBrightness(int brightness) {
        // Setting the current value again returns without rebuilding the filter or invalidating.
        if (this.brightness != brightness) {
            this.brightness = brightness;
            Paint paint = this.paint;
            if (brightness != 0) {
                SparseArray colorFilters = FastBitmapDrawable.colorFilters;
                ColorFilter filter = (ColorFilter) colorFilters.get(brightness);
                if (filter == null) {
                    // Brightness is the alpha of a white overlay drawn SRC_ATOP, so the lightening
                    // covers only the bitmap's painted pixels and transparent areas stay clear;
                    // 128 lays half-opaque white over the icon. A value of 0 removes the filter
                    // instead.
                    filter = new PorterDuffColorFilter(Color.argb(this.brightness, 255, 255, 255), PorterDuff.Mode.SRC_ATOP);
                    colorFilters.put(this.brightness, filter);
                }
                paint.setColorFilter(filter);
            } else {
                paint.setColorFilter(null);
            }
            invalidateSelf();
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // Replaces whatever filter the paint holds without changing brightness, so a later
        // setBrightness with the same value returns early and does not restore its filter.
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public final void setFilterBitmap(boolean z) {
        this.paint.setFilterBitmap(z);
    }
}
