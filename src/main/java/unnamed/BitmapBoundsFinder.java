/*
 * getScale renders a drawable into a temporary bitmap, asks the shared analyzer for the content
 * rectangle, and turns that rectangle's share of the bitmap into insets and a shrink factor. Round
 * content may fill less area than square content before it is shrunk. All callers share one
 * instance, so analysis is serialised on it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Measures where an icon's visible content lies and how much an icon must shrink so that icons of
 * any outline look the same size. The measuring itself is done by ContourBitmapAnalyzer.
 */
public final class BitmapBoundsFinder {
    /**
     * Area of a circle inscribed in its square, as a fraction of the square: about 0.785.
     */
    private static final float CIRCLE_AREA_BY_RECT = (float) Math.PI / 4.0F;
    private static final float MAX_CIRCLE_AREA_FACTOR = 380.0F / 576.0F;
    private static final float MAX_SQUARE_AREA_FACTOR = 375.0F / 576.0F;
    /**
     * Applied only when the content covers at most a circle's share. The target then grows as
     * coverage shrinks; at exactly a circle's share it is 2 * 380/576 - 375/576 = 385/576.
     */
    private static final float LINEAR_SCALE_SLOPE = (MAX_CIRCLE_AREA_FACTOR - MAX_SQUARE_AREA_FACTOR) / (1.0F - CIRCLE_AREA_BY_RECT);
    public static final Object LOCK = new Object();
    public static BitmapBoundsFinder sInstance;
    public static float sScale = -1.0F;
    public final ContourBitmapAnalyzer analyzer;
    public final int maxSize;

    private BitmapBoundsFinder(Context context) {
        this.analyzer = new ContourBitmapAnalyzer(context, 0);
        this.maxSize = this.analyzer.size;
    }

    /**
     * Lazily creates one shared finder under LOCK; the first caller's context is kept, and later
     * contexts are ignored.
     */
    public static BitmapBoundsFinder getInstance(Context context) {
        synchronized (LOCK) {
            if (sInstance == null) {
                sInstance = new BitmapBoundsFinder(context);
            }
            return sInstance;
        }
    }

    public Rect[] findBounds(Bitmap bitmap) {
        // The analyzer is shared by every user of the singleton, so measurements run one at a
        // time.
        synchronized (this) {
            return this.analyzer.findContentBounds(bitmap);
        }
    }

    public float getScale(Drawable drawable, RectF outBounds, Path path, boolean[] outMaskShape) {
        int size = this.maxSize;
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Non-positive intrinsic sizes, such as the -1 of a colour drawable, and sizes above the
        // analyzer's limit are replaced by that limit.
        if (width <= 0 || width > size) {
            width = size;
        }
        if (height <= 0 || height > size) {
            height = size;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Rect oldBounds = new Rect(drawable.getBounds());
        // The caller's bounds are saved and restored, so drawing here does not move the drawable
        // where it is shown.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(oldBounds);
        // Only the first rectangle the analyzer returns is used.
        Rect content = findBounds(bitmap)[0];
        bitmap.recycle();
        if (outMaskShape != null && outMaskShape.length > 0) {
            // The mask flag is only ever cleared; this method never reports a mask shape.
            outMaskShape[0] = false;
        }
        // Fully transparent content needs no scaling and has zero insets.
        if (content.isEmpty()) {
            if (outBounds != null) {
                outBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
            }
            return 1.0F;
        }
        if (outBounds != null) {
            // Insets are fractions of each side; right and bottom are treated as the last covered
            // pixel, hence the +1. Content 10..89 in a 100-wide bitmap gives left 0.1 and right 1
            // - 90/100 = 0.1.
            outBounds.set((float) content.left / width, (float) content.top / height,
                    1.0F - (float) (content.right + 1) / width, 1.0F - (float) (content.bottom + 1) / height);
        }
        // Same inclusive convention: a rectangle 10..89 has width() 79, so it counts 80 pixels.
        float contentArea = (float) (content.width() + 1) * (content.height() + 1);
        float areaScale = contentArea / (width * height);
        float scaleRequired = areaScale > CIRCLE_AREA_BY_RECT ? MAX_SQUARE_AREA_FACTOR : MAX_CIRCLE_AREA_FACTOR + LINEAR_SCALE_SLOPE * (1.0F - areaScale);
        // The scale is linear, so the area ratio goes through a square root. Content covering 0.9
        // of a square icon has target 375/576 ≈ 0.651, giving sqrt(0.651 / 0.9) ≈ 0.85; content at
        // or under its target keeps 1.
        return areaScale > scaleRequired ? (float) Math.sqrt(scaleRequired / areaScale) : 1.0F;
    }
}
