/*
 * Draws notification-count badges, or acts as a drag alarm callback, depending on which
 * constructor built it. The icon-size constructor fills the fields with two paints, pixel sizes
 * and a bitmap cache, and drawBadge uses them to draw a shadowed pill and a centred count. The
 * seven-argument constructor stores a workspace, spans, drag preview and view, which onAlarm reads
 * when the alarm fires to reorder the layout and show the drop outline. Each method casts the
 * shared fields to its own role's types, so it works only on an instance built by the matching
 * constructor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.SparseArray;
import android.view.View;

import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.DragPreview;
import com.jallevia.launcher.Workspace;

public final class BadgeRenderer implements AlarmListener {
    // When drawing badges these hold the paints, sizes and bitmap cache;
    // as an alarm callback they hold the drag object, view, spans and workspace.
    public final Object primaryTarget;
    public final Object secondaryTarget;
    public final int sizeX;
    public final int sizeY;
    public final int minSizeY;
    public final int minSizeX;
    public final Object owner;

    public BadgeRenderer(int iconSize) {
        this.primaryTarget = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.secondaryTarget = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        float size = iconSize;
        // For iconSize 100 these give a pill height of 38, an extra width of 12 per added
        // character and a largest nudge of 2 pixels.
        this.sizeX = (int) (0.38f * size);
        this.sizeY = (int) (0.12f * size);
        this.minSizeY = (int) (0.02f * size);
        ((Paint) this.primaryTarget).setTextSize(size * 0.26f);
        ((Paint) this.primaryTarget).setTextAlign(Paint.Align.CENTER);
        Rect bounds = new Rect();
        ((Paint) this.primaryTarget).getTextBounds("0", 0, 1, bounds);
        // The pixel height of a digit at this text size; drawBadge halves it to place the text
        // baseline.
        this.minSizeX = bounds.height();
        // Cache of pill bitmaps keyed by the length of the count string.
        this.owner = new SparseArray(3);
    }

    public void drawBadge(Canvas canvas, CallbackDispatcher filterHolder, CounterBase badgeInfo, Rect rect, float scale, Point point) {
        Paint paint = (Paint) this.secondaryTarget;
        SparseArray sparseArray = (SparseArray) this.owner;
        Paint paint2 = (Paint) this.primaryTarget;
        paint2.setColor(Color.WHITE);
        // A null badge still builds and caches the pill, but hasCount is then false, so nothing is
        // drawn.
        String notificationCount = badgeInfo == null ? "0" : String.valueOf(badgeInfo.getCount());
        // Only a count of exactly 99 gets the plus sign, giving the three-character string "99+".
        if (badgeInfo != null && badgeInfo.getCount() == 99) {
            notificationCount = StringBuilderUtils.concatTwo(notificationCount, "+");
        }
        int notificationCountLength = notificationCount.length();
        // For example, with sizeX 38 and sizeY 12, "99+" is 38 + 12 * 2 = 62 pixels wide.
        int width = this.sizeX + (this.sizeY * (notificationCountLength - 1));
        // The pill has no text in it, so every count with the same number of characters reuses one
        // cached bitmap.
        Bitmap bitmap = (Bitmap) sparseArray.get(notificationCountLength);
        if (bitmap == null) {
            float blurRadius = (this.sizeX * 1.0f) / 32.0f;
            float shadowOffset = (this.sizeX * 1.0f) / 16.0f;
            int halfHeight = this.sizeX / 2;
            Canvas canvas2 = new Canvas();
            Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            paint3.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
            int halfWidth = width / 2;
            float radius = halfHeight;
            // The square bitmap must hold the half-width plus the blur, and the radius plus the
            // blur plus the shadow shift. With sizeX 38 and width 62 this is max(32, 23) = 32, so
            // the bitmap is 64 by 64.
            int center = Math.max(Math.round(halfWidth + blurRadius), Math.round(blurRadius + radius + shadowOffset));
            int max = center * 2;
            bitmap = Bitmap.createBitmap(max, max, Bitmap.Config.ARGB_8888);
            canvas2.setBitmap(bitmap);
            // A faint blurred halo is drawn first, then a darker blurred copy shifted down by
            // shadowOffset, then a sharp white pill on top with no mask filter.
            paint3.setAlpha(30);
            float left = center - halfWidth;
            float top = center - halfHeight;
            float right = center + halfWidth;
            float bottom = center + halfHeight;
            canvas2.drawRoundRect(new RectF(left, top, right, bottom), radius, radius, paint3);
            paint3.setAlpha(61);
            canvas2.drawRoundRect(new RectF(left, top + shadowOffset, right, bottom + shadowOffset), radius, radius, paint3);
            Paint paint4 = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            paint4.setColor(Color.WHITE);
            canvas2.drawRoundRect(new RectF(left, top, right, bottom), radius, radius, paint4);
            sparseArray.put(notificationCountLength, bitmap);
        }
        canvas.save();
        // Places the pill's centre half its width left of the rect's right edge and half its
        // height below the top.
        int i2 = rect.right - (width / 2);
        int top = rect.top + (this.sizeX / 2);
        boolean hasCount = badgeInfo != null && badgeInfo.getCount() != 0;
        // The point shifts the badge right and up, but by no more than minSizeY in each axis.
        canvas.translate(i2 + Math.min(this.minSizeY, point.x), top - Math.min(this.minSizeY, point.y));
        // Scaling after the translate makes the badge scale around its own centre.
        canvas.scale(scale, scale);
        // Only the pill is tinted by the holder's color filter; the count text keeps the plain
        // white text paint.
        paint.setColorFilter((ColorMatrixColorFilter) filterHolder.target);
        int height = bitmap.getHeight();
        if (hasCount) {
            // Draws the bitmap centred on the translated origin.
            float offset = (-height) / 2;
            canvas.drawBitmap(bitmap, offset, offset, paint);
            // Using a baseline of half the digit height with centred alignment puts the digits'
            // middle at the origin.
            canvas.drawText(notificationCount, 0.0f, this.minSizeX / 2, paint2);
        }
        canvas.restore();
    }

    /**
     * Finds the nearest cell for the dragged item, reorders around it and shows where it would drop.
     */
    @Override
    public void onAlarm() {
        // Needs the seven-argument constructor; on a badge-drawing instance these casts throw
        // ClassCastException.
        DragPreview dragInfo = (DragPreview) this.primaryTarget;
        int[] outDist = new int[2];
        int i = (int) ((Workspace) owner).dragViewVisualCenter[0];
        int i2 = (int) ((Workspace) owner).dragViewVisualCenter[1];
        ((Workspace) owner).targetCell = ((Workspace) owner).dragTargetLayout.findNearestArea(i, i2,
                sizeX, sizeY, null, false, ((Workspace) owner).targetCell);

        ((Workspace) owner).lastReorderX = ((Workspace) owner).targetCell[0];
        ((Workspace) owner).lastReorderY = ((Workspace) owner).targetCell[1];
        // Reorders around the nearest cell using the preferred and minimum spans, writes the span
        // it found into outDist, and returns the chosen cell.
        int[] result = ((Workspace) owner).dragTargetLayout.performReorder((int) ((Workspace) owner).dragViewVisualCenter[0],
                (int) ((Workspace) owner).dragViewVisualCenter[1], sizeX, sizeY, minSizeX, minSizeY,
                (View) secondaryTarget, ((Workspace) owner).targetCell, outDist, 0);
        ((Workspace) owner).targetCell = result;
        // A negative coordinate means no cell was found, so the layout's temporary reorder is
        // undone instead of entering drag mode 3.
        if (result[0] >= 0 && ((Workspace) owner).targetCell[1] >= 0) {
            ((Workspace) owner).setDragMode(3);
        } else {
            ((Workspace) owner).dragTargetLayout.revertTempState();
        }
        boolean resize = false;
        // Marks the outline as resized when the span found is not the minimum span.
        if (outDist[0] != this.minSizeX || outDist[1] != minSizeY) {
            resize = true;
        }
        CellLayout layout = ((Workspace) owner).dragTargetLayout;
        // The outline is drawn even when the reorder failed, at whatever targetCell now holds.
        layout.visualizeDropLocation((View) secondaryTarget, ((Workspace) owner).dragOutline,
                ((Workspace) owner).targetCell[0],
                ((Workspace) owner).targetCell[1], outDist[0], outDist[1], resize,
                dragInfo.getDragVisualizeOffset(), dragInfo.getDragRegion());
    }

    /**
     * Alarm-role constructor that stores the values onAlarm reads.
     */
    public BadgeRenderer(Workspace owner, int sizeX, int sizeY, int minSizeX, int minSizeY, DragPreview primaryTarget, View secondaryTarget) {
        this.owner = owner;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.minSizeX = minSizeX;
        this.minSizeY = minSizeY;
        this.secondaryTarget = secondaryTarget;
        this.primaryTarget = primaryTarget;
    }
}
