/*
 * Finds where a bitmap actually has content. The source is scaled into a fixed square alpha-only
 * bitmap, and the first and last pixel with alpha above 40 is recorded for each row. Those row
 * edges are smoothed into a convex outline, and two rectangles are returned: the content bounding
 * box, and a box grown from its center while its corners stay opaque. Two lazily created shared
 * instances exist, one per mode; the mode picks the dp helper at construction and which convex-fit
 * method findContentBounds calls. Every call reuses the instance's bitmap, canvas and arrays, so
 * calls on one instance must not overlap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Random;

public final class ContourBitmapAnalyzer {
    /**
     * Shared instance for mode 1, created on the first getAltInstance call under altInstanceLock;
     * instance and instanceLock do the same for mode 0.
     */
    public static ContourBitmapAnalyzer altInstance;
    public static final Object altInstanceLock = new Object();
    public static final Object instanceLock = new Object();
    public static ContourBitmapAnalyzer instance;
    /**
     * Square ALPHA_8 bitmap of side size; the source is drawn into its top-left corner and its
     * alpha bytes are copied into pixels.
     */
    public final Bitmap bitmap;
    public final Canvas canvas;
    /**
     * Per-row horizontal extents from the last findContentBounds call, -1 for rows with no
     * content; the length is size, so rows run from 0 to size - 1.
     */
    public final float[] leftEdges;
    public final int mode;
    /**
     * One alpha byte per pixel, read row by row with a stride of size bytes.
     */
    public final byte[] pixels;
    public final float[] rightEdges;
    /**
     * Side length in pixels, twice the pixel value of 48 dp, e.g. 288 when 48 dp converts to 144
     * px.
     */
    public final int size;

    /**
     * Allocates the bitmap and buffers once at size × size or size, so findContentBounds can reuse
     * them; e.g. size 288 gives an 82,944-byte pixels array. Mode 1 converts dp with
     * UiUtils.dpToPx, and every other mode uses CustomIconLoader.dpToPx.
     */
    public ContourBitmapAnalyzer(Context context, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                int dimension = UiUtils.dpToPx(48.0f, context.getResources().getDisplayMetrics()) * 2;
                this.size = dimension;
                this.bitmap = Bitmap.createBitmap(dimension, dimension, Bitmap.Config.ALPHA_8);
                Canvas alphaCanvas = new Canvas(this.bitmap);
                this.canvas = alphaCanvas;
                this.pixels = new byte[dimension * dimension];
                int[] scratchPixels = new int[dimension * dimension];
                this.leftEdges = new float[dimension];
                this.rightEdges = new float[dimension];
                Rect srcRect = new Rect();
                Rect dstRect = new Rect();


                Bitmap colorBitmap = Bitmap.createBitmap(dimension, dimension, Bitmap.Config.ARGB_8888);
                new Canvas(colorBitmap);
                Paint whitePaint = new Paint();
                whitePaint.setColor(Color.WHITE);
                Paint xorPaint = new Paint();
                xorPaint.setColor(0xFFFF0000);
                xorPaint.setStyle(Paint.Style.FILL);
                xorPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
                Paint strokePaint = new Paint();
                float density = context.getResources().getDisplayMetrics().density;
                strokePaint.setStrokeWidth(density * 2.0f);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setColor(Color.BLACK);
                strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                Matrix matrix = new Matrix();
                int[] colorPixels = new int[dimension * dimension];
                new Random();

                return;
            default:
                int dimension1 = CustomIconLoader.dpToPx(context, 48.0f) * 2;
                this.size = dimension1;
                this.bitmap = Bitmap.createBitmap(dimension1, dimension1, Bitmap.Config.ALPHA_8);
                Canvas alphaCanvas1 = new Canvas(this.bitmap);
                this.canvas = alphaCanvas1;
                this.pixels = new byte[dimension1 * dimension1];
                int[] scratchPixels1 = new int[dimension1 * dimension1];
                this.leftEdges = new float[dimension1];
                this.rightEdges = new float[dimension1];

                Rect srcRect1 = new Rect();
                Rect dstRect1 = new Rect();

                Bitmap colorBitmap1 = Bitmap.createBitmap(dimension1, dimension1, Bitmap.Config.ARGB_8888);
                new Canvas(colorBitmap1);
                Paint whitePaint1 = new Paint();
                whitePaint1.setColor(Color.WHITE);
                Paint xorPaint1 = new Paint();
                xorPaint1.setColor(0xFFFF0000);
                xorPaint1.setStyle(Paint.Style.FILL);
                xorPaint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
                Paint strokePaint1 = new Paint();
                float density1 = context.getResources().getDisplayMetrics().density;
                strokePaint1.setStrokeWidth(density1 * 2.0f);
                strokePaint1.setStyle(Paint.Style.STROKE);
                strokePaint1.setColor(Color.BLACK);
                strokePaint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                Matrix matrix1 = new Matrix();
                int[] colorPixels1 = new int[dimension1 * dimension1];
                new Random();

        }
    }

    // Replaces the edge profile between topBound and bottomRow by its convex envelope in the given direction.
    public static void fitConvexEdgeAlt(int direction, int topBound, float[] edges, int bottomRow) {
        // Holds the slope assigned to each row's span, so backtracking can compare a new chord
        // against the slope already stored there.
        float[] slopes = new float[edges.length - 1];
        // Float.MAX_VALUE marks that no usable row after topBound has been seen yet.
        float prevSlope = Float.MAX_VALUE;
        int spanStart = -1;
        for(int y = topBound + 1; y <= bottomRow; ++y) {
            float cur = edges[y];
            // Rows at -1 have no content and never act as points; a span that crosses them later
            // overwrites them with interpolated values.
            if(cur <= -1.0f) {
                continue;
            }
            if(prevSlope == Float.MAX_VALUE) {
                // The first span always starts at topBound, which findContentBounds sets to its
                // first content row.
                spanStart = topBound;
            }
            else if(((float)direction) * (((cur - edges[spanStart]) / ((float)(y - spanStart)) - prevSlope)) < 0.0f) {
                int candidate = spanStart;
                // Walks toward topBound until the chord from the candidate to y is at least the
                // candidate's stored slope in the direction's sense; if no candidate qualifies,
                // the span restarts at topBound.
                while(candidate > topBound) {
                    --candidate;
                    float current = edges[y];
                    float slopeDelta = (current - edges[candidate]) / ((float)(y - candidate)) - slopes[candidate];
                    spanStart = candidate;
                    if(!(((float)direction) * slopeDelta >= 0.0f)) {
                        continue;
                    }
                    break;
                }
            }
            // Rewrites rows spanStart to y - 1 onto the straight line to y, keeping both endpoint
            // values. E.g. direction 1 with edges 10, 14, 10 on rows 0 to 2: row 1 first sets
            // slope 4, row 2 then gives -4, backtracking reaches row 0, and the chord from 0 to 2
            // has slope 0, so row 1 becomes 10.
            prevSlope = (edges[y] - edges[spanStart]) / ((float)(y - spanStart));
            int x = spanStart;
            while(x < y) {
                slopes[x] = prevSlope;
                edges[x] = edges[spanStart] + (((float)(x - spanStart))) * prevSlope;
                ++x;
            }
            // The current row becomes the next span's start; its own value changes only if a later
            // backtrack covers it.
            spanStart = y;
        }
    }

    // Replaces the edge profile between topBound and bottomRow by its convex envelope in the given direction.
    public static void fitConvexEdge(int direction, int topBound, float[] edges, int bottomRow) {
        // Same steps as fitConvexEdgeAlt; findContentBounds calls this one when mode is 0.
        float[] slopes = new float[edges.length - 1];
        float prevSlope = Float.MAX_VALUE;
        int spanStart = -1;
        for(int y = topBound + 1; y <= bottomRow; ++y) {
            float cur = edges[y];
            if(cur <= -1.0f) {
                continue;
            }
            if(prevSlope == Float.MAX_VALUE) {
                spanStart = topBound;
            }
            else if(((float)direction) * (((cur - edges[spanStart]) / ((float)(y - spanStart)) - prevSlope)) < 0.0f) {
                int candidate = spanStart;
                while(candidate > topBound) {
                    --candidate;
                    float current = edges[y];
                    float slopeDelta = (current - edges[candidate]) / ((float)(y - candidate)) - slopes[candidate];
                    spanStart = candidate;
                    if(!(((float)direction) * slopeDelta >= 0.0f)) {
                        continue;
                    }
                    break;
                }
            }
            prevSlope = (edges[y] - edges[spanStart]) / ((float)(y - spanStart));
            int x = spanStart;
            while(x < y) {
                slopes[x] = prevSlope;
                edges[x] = edges[spanStart] + (((float)(x - spanStart))) * prevSlope;
                ++x;
            }
            spanStart = y;
        }
    }

    /**
     * Returns the mode-1 shared instance, creating it on first use; the context is only read then
     * and is ignored on later calls.
     */
    public static ContourBitmapAnalyzer getAltInstance(Context context) {
        Object lock = ContourBitmapAnalyzer.altInstanceLock;
        synchronized(lock) {
            if(ContourBitmapAnalyzer.altInstance == null) {
                ContourBitmapAnalyzer.altInstance = new ContourBitmapAnalyzer(context, 1);
            }
        }
        return ContourBitmapAnalyzer.altInstance;
    }

    /**
     * Returns the mode-0 shared instance, creating it on first use; the context is only read then
     * and is ignored on later calls.
     */
    public static ContourBitmapAnalyzer getInstance(Context context) {
        Object lock = ContourBitmapAnalyzer.instanceLock;
        synchronized(lock) {
            if(ContourBitmapAnalyzer.instance == null) {
                ContourBitmapAnalyzer.instance = new ContourBitmapAnalyzer(context, 0);
            }
        }
        return ContourBitmapAnalyzer.instance;
    }

    /**
     * Returns a new two-element array: index 0 holds the bounding box of pixels with alpha above
     * 40, and index 1 holds a box grown from that box's center. Both stay all zero when no pixel
     * passes, and all coordinates are in the scaled canvas space, not the source's.
     */
    public final Rect[] findContentBounds(Bitmap source) {
        float[] leftEdges;
        float[] rightEdges;
        Canvas canvas;
        int canvasSize;
        byte[] pixels;
        Bitmap bitmap;
        switch (this.mode) {
            case 0:
                canvas = this.canvas;
                canvasSize = this.size;
                pixels = this.pixels;
                leftEdges = this.leftEdges;
                rightEdges = this.rightEdges;
                bitmap = this.bitmap;
                break;
            default:
                canvas = this.canvas;
                canvasSize = this.size;
                pixels = this.pixels;
                leftEdges = this.leftEdges;
                rightEdges = this.rightEdges;
                bitmap = this.bitmap;
                break;
        }
        Rect[] rects = {new Rect(), new Rect()};
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        // A non-positive dimension becomes canvasSize; in this branch a too-large other dimension
        // is also capped at canvasSize, without keeping the aspect ratio.
        if(sourceWidth <= 0 || sourceHeight <= 0) {
            if(sourceWidth <= 0 || sourceWidth > canvasSize) {
                sourceWidth = canvasSize;
            }
            if(sourceHeight <= 0 || sourceHeight > canvasSize) {
                sourceHeight = canvasSize;
            }
        }
        else if(sourceWidth > canvasSize || sourceHeight > canvasSize) {
            int maxDim = Math.max(sourceWidth, sourceHeight);
            sourceWidth = sourceWidth * canvasSize / maxDim;
            sourceHeight = sourceHeight * canvasSize / maxDim;
        }

        // Clearing first keeps pixels from an earlier, larger source out of this scan.
        bitmap.eraseColor(Color.TRANSPARENT);
        switch (this.mode) {
            case 0:
                // Draws into the top-left sourceWidth × sourceHeight area, and the rest of the
                // bitmap stays transparent.
                canvas.drawBitmap(source, new Rect(0, 0, source.getWidth(), source.getHeight()), new Rect(0, 0, sourceWidth, sourceHeight), null);
                ByteBuffer byteBuffer = ByteBuffer.wrap(pixels);
                ((Buffer) byteBuffer).rewind();
                bitmap.copyPixelsToBuffer(byteBuffer);
                // minX starts above any valid column and the others start at -1, so the first
                // content row sets all four.
                int minX = canvasSize + 1;
                int maxX = -1;
                int minY = -1;
                int maxY = -1;
                int pos = 0;
                int y;
                int x;
                // After each row pos skips the canvasSize - sourceWidth bytes outside the drawn
                // area, so it always points at index y * canvasSize + x.
                for (y = 0; y < sourceHeight; ++y, pos = (pos + canvasSize) - sourceWidth) {
                    int leftX = -1;
                    int rightX = -1;
                    for (x = 0; x < sourceWidth; ++x) {
                        // The & 0xFF mask reads the byte as 0 to 255, and only alpha above 40
                        // counts as content.
                        if ((pixels[pos] & 0xFF) > 40) {
                            if (leftX == -1) {
                                leftX = x;
                            }
                            rightX = x;
                        }
                        ++pos;
                    }

                    // Rows with no content keep -1 in both arrays, which the convex fit skips.
                    leftEdges[y] = leftX;
                    rightEdges[y] = rightX;
                    if (leftX != -1) {
                        if (minY == -1) {
                            minY = y;
                        }
                        minX = Math.min(minX, leftX);
                        maxX = Math.max(maxX, rightX);
                        maxY = y;
                    }
                }

                // No row had content, so both rects are returned empty.
                if (minY == -1) {
                    return rects;
                }
                if (maxX == -1) {
                    return rects;
                }
                // Left edges get direction 1 and right edges -1, so each envelope bends outward;
                // the fit runs only from the first to the last content row.
                fitConvexEdge(1, minY, leftEdges, maxY);
                fitConvexEdge(-1, minY, rightEdges, maxY);
                for (y = 0; y < sourceHeight; ++y) {
                    if (!(leftEdges[y] <= -1.0f)) {
                        float rightEdge = rightEdges[y];
                    }
                }

                Rect contentRect = rects[0];
                // right and bottom hold the last content column and row themselves, not one past
                // them, e.g. content in columns 10 to 30 gives left 10 and right 30.
                contentRect.left = minX;
                contentRect.right = maxX;
                contentRect.top = minY;
                contentRect.bottom = maxY;
                // Integer midpoint of the box, e.g. columns 10 to 30 and rows 20 to 40 give the
                // center (20, 30) and a starting inner rect of (19, 29, 21, 31).
                int centerX = (minX + maxX) / 2;
                int centerY = (minY + maxY) / 2;
                Rect pinnerRect = rects[1];
                pinnerRect.left = centerX - 1;
                pinnerRect.right = centerX + 1;
                pinnerRect.top = centerY - 1;
                pinnerRect.bottom = centerY + 1;
                // Grow the inner rect around the center while all four corners stay opaque.
                while (pinnerRect.left > 0) {
                    // Growth stops at the left or top canvas border, or at the first corner with
                    // alpha 40 or less. The rect keeps the size it had at that point, so the
                    // starting box around the center is returned unchanged even when its own
                    // corners fail the test.
                    if (pinnerRect.top <= 0) {
                        return rects;
                    }
                    if ((pixels[pinnerRect.top * canvasSize + pinnerRect.left] & 0xFF) <= 40) {
                        return rects;
                    }
                    if ((pixels[pinnerRect.top * canvasSize + pinnerRect.right] & 0xFF) <= 40) {
                        return rects;
                    }
                    if ((pixels[pinnerRect.bottom * canvasSize + pinnerRect.left] & 0xFF) <= 40) {
                        return rects;
                    }
                    if ((pixels[pinnerRect.bottom * canvasSize + pinnerRect.right] & 0xFF) <= 40) {
                        return rects;
                    }
                    --pinnerRect.left;
                    ++pinnerRect.right;
                    --pinnerRect.top;
                    ++pinnerRect.bottom;
                }

                return rects;
            default:
                // Other modes run the same scan, fit and growth as mode 0, but call
                // fitConvexEdgeAlt for the outline.
                canvas.drawBitmap(source, new Rect(0, 0, source.getWidth(), source.getHeight()), new Rect(0, 0, sourceWidth, sourceHeight), null);
                ByteBuffer byteBuffer1 = ByteBuffer.wrap(pixels);
                ((Buffer) byteBuffer1).rewind();
                bitmap.copyPixelsToBuffer(byteBuffer1);
                int minX1 = canvasSize + 1;
                int maxX1 = -1;
                int minY1 = -1;
                int maxY1 = -1;
                int pos1 = 0;
                int y1;
                int x1;
                for (y1 = 0; y1 < sourceHeight; ++y1, pos1 = (pos1 + canvasSize) - sourceWidth) {
                    int leftX1 = -1;
                    int rightX1 = -1;
                    for (x1 = 0; x1 < sourceWidth; ++x1) {
                        if ((pixels[pos1] & 0xFF) > 40) {
                            if (leftX1 == -1) {
                                leftX1 = x1;
                            }
                            rightX1 = x1;
                        }
                        ++pos1;
                    }

                    leftEdges[y1] = leftX1;
                    rightEdges[y1] = rightX1;
                    if (leftX1 != -1) {
                        if (minY1 == -1) {
                            minY1 = y1;
                        }
                        minX1 = Math.min(minX1, leftX1);
                        maxX1 = Math.max(maxX1, rightX1);
                        maxY1 = y1;
                    }
                }

                if (minY1 == -1) {
                    return rects;
                }
                if (maxX1 == -1) {
                    return rects;
                }
                fitConvexEdgeAlt(1, minY1, leftEdges, maxY1);
                fitConvexEdgeAlt(-1, minY1, rightEdges, maxY1);
                for (y1 = 0; y1 < sourceHeight; ++y1) {
                    if (!(leftEdges[y1] <= -1.0f)) {
                        float rightEdge = rightEdges[y1];
                    }
                }

                Rect contentRect1 = rects[0];
                contentRect1.left = minX1;
                contentRect1.right = maxX1;
                contentRect1.top = minY1;
                contentRect1.bottom = maxY1;
                int centerX1 = (minX1 + maxX1) / 2;
                int centerY1 = (minY1 + maxY1) / 2;
                Rect pinnerRect1 = rects[1];
                pinnerRect1.left = centerX1 - 1;
                pinnerRect1.right = centerX1 + 1;
                pinnerRect1.top = centerY1 - 1;
                pinnerRect1.bottom = centerY1 + 1;
                // Grow the inner rect around the center while all four corners stay opaque.
                while (pinnerRect1.left > 0) {
                    if (pinnerRect1.top <= 0) {
                        return rects;
                    }
                    if ((pixels[pinnerRect1.top * canvasSize + pinnerRect1.left] & 0xFF) <= 40) {
                        return rects;
                    }
                    if ((pixels[pinnerRect1.top * canvasSize + pinnerRect1.right] & 0xFF) <= 40) {
                        return rects;
                    }
                    if ((pixels[pinnerRect1.bottom * canvasSize + pinnerRect1.left] & 0xFF) <= 40) {
                        return rects;
                    }
                    if ((pixels[pinnerRect1.bottom * canvasSize + pinnerRect1.right] & 0xFF) <= 40) {
                        return rects;
                    }
                    --pinnerRect1.left;
                    ++pinnerRect1.right;
                    --pinnerRect1.top;
                    ++pinnerRect1.bottom;
                }

                return rects;
        }
    }
}
