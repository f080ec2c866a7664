package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.launcher.DragLayer;
import com.jallevia.launcher.ThemeImageHolder;
import com.jallevia.launcher.Folder;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.FolderPagedView;
import com.jallevia.launcher.LauncherApplication;

import java.util.ArrayList;

/**
 * Handles animating between different previewed items in a folder.
 */
public final class FolderPreviewAnimator extends FolderPreviewBase {

    public float scale;
    public Rect savedBounds = new Rect();
    public boolean isClosing;

    public PreviewItemParams dropPosition = new PreviewItemParams(0.0f, 0.0f, 0.0f, 0);
    public PreviewItemParams currentPosition;

    public int cellSize;
    public int previewSize;
    public int gridWidth;

    public int offsetX;
    public int offsetY;

    /**
     * Turns on antialiasing and bitmap filtering, since preview icons are drawn scaled down.
     */
    public static final PaintFlagsDrawFilter DRAW_FILTER =
            new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public FolderPreviewAnimator(FolderIcon icon) {
        super(icon);
    }

    public final void animateDropView(final DragLayer dragLayer, ThemeImageHolder childView, final Rect from,
                                final Rect to, float scale, int index, final Runnable oncomplete) {
        int[] center = new int[2];
        // This reuses currentPosition and adds the offsets into it in place, so currentPosition
        // itself is shifted.
        PreviewItemParams dropPos = obtainItemPosition(index, currentPosition);
        currentPosition = dropPos;
        float previewOffsetX = dropPos.transX += offsetX;
        float previewOffsetY = dropPos.transY += offsetY;
        float halfItemWidth = dropPos.scale * cellSize / 2.0F;
        // Centre of the item in preview space. With transX 10, offsetX 5 and cellSize 100 at scale
        // 0.5, halfItemWidth is 25, so x is 40.
        center[0] = Math.round(previewOffsetX + halfItemWidth);
        center[1] = Math.round(halfItemWidth + previewOffsetY);
        float itemScale = currentPosition.scale;
        // Converts to the drag scale: at scale 2, the 40 above becomes 80.
        center[0] = Math.round(center[0] * scale);
        center[1] = Math.round(center[1] * scale);

        // Moves the destination so the dragged view's centre lands on the item centre.
        to.offset(center[0] - childView.getMeasuredWidth() / 2, center[1] - childView.getMeasuredHeight() / 2);
        float finalScale = itemScale * scale;

        dragLayer.animateView(childView, from, to, 0.5f, finalScale, finalScale, 400,
                new DecelerateInterpolator(2), new AccelerateInterpolator(2), oncomplete, 0, null);
    }

    @Override
    public final void playCloseAnimation(Drawable drawable, int duration, Animator.AnimatorListener cb) {
        prepareDrawingParams(drawable);

        final PreviewItemParams src = obtainItemPosition(0, null);
        // Integer division runs before the float conversion, so odd differences lose half a pixel.
        // dropPosition must already be set, because it is written below.
        final float destOffsetX = (previewSize - drawable.getIntrinsicWidth()) / 2;
        final float destOffsetY = (previewSize - drawable.getIntrinsicHeight()) / 2
                + (folderIcon.previewContainer.getPaddingTop()) / 2;
        dropPosition.drawable = drawable;

        final ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.addUpdateListener(new DrawableInUpdateListener(this, destOffsetX, src, destOffsetY, 1));
        a.addListener(new AnimatorEndCallback(4, this, cb));
        a.setDuration(duration);
        a.start();
    }

    /**
     * Computes the cell size, the preview size and the offsets of the preview items.
     *
     * @param itemWidth
     * @param itemHeight
     */
    @Override
    public final void prepareAnimation(int itemWidth, int itemHeight) {
        final FolderIcon rawApp = this.folderIcon;
        // This also stores the icon scale in the scale field as a side effect.
        float cellSizeRatio = (scale = rawApp.getPreviewScale(rawApp.getContext(), rawApp.getFolderInfo()))
                * FolderPreviewBase.previewScale;

        boolean is_tablet = LauncherApplication.instance.getResources().getBoolean(R.bool.is_tablet);
        if (is_tablet) {
            cellSizeRatio = scale * 0.6f;
        }
        int scaledItemSize = (int) (scale * itemWidth);

        int cellSize = (int) (itemWidth * cellSizeRatio);
        int iconSize = FolderRingMetrics.iconSize;
        int gap = (int) (iconSize * cellSizeRatio * 1.2F);
        // The page gap is updated even when the early return below skips the rest of the layout.
        FolderPreviewBase.pageGap = gap;

        // If neither the cell size nor the second argument has changed, the earlier previewSize
        // and offsets are kept.
        if (this.cellSize == cellSize && this.gridWidth == itemHeight) {
            return;
        }
        this.cellSize = cellSize;
        // The second argument is stored as gridWidth and used as the horizontal span for offsetX.
        this.gridWidth = itemHeight;
        this.previewSize = (int) ((iconSize - FolderRingMetrics.ringInset * 2) * cellSizeRatio);

        DisplaySettings grid = (DisplaySettings) LauncherAppState.getInstance(rawApp.getContext()).metricsHolder.metrics;
        if (grid.largeFolderPreview && rawApp.getFolder().info.container == -100L) {
            float previewWidth = this.previewSize * 1.0f;
            int size = this.cellSize;
            float gridSpan = size * 3;
            float contentWidth = BatteryTextFormatter.sumOfProducts(size * 4, 0.06f, gridSpan, previewWidth / gridSpan);
            float x = rawApp.previewBackground.getX();
            offsetX = (int) BatteryTextFormatter.scaledDifferencePlus(rawApp.previewBackground.getWidth(),
                    contentWidth, 2f, x);
            float top = rawApp.previewBackground.getY() - rawApp.getPaddingTop();
            // The 0.24 equals two of the 0.12 cell paddings used in the default branch.
            offsetY = (int) ((scaledItemSize - this.previewSize - this.cellSize * 0.24f) / 2f + top);
            return;
        }
        // Default layout: centres the preview in the cell, leaving 12% of cellSize as padding.
        float padding = this.cellSize * 0.12f;
        offsetX = (int) ((this.gridWidth - this.previewSize - padding) / 2f);
        offsetY = (int) ((scaledItemSize - this.previewSize - padding) / 2f);
    }

    @Override
    public final void drawPreview(Canvas canvas) {
        final PreviewItemParams dropPosition = this.dropPosition;
        final FolderIcon folderIcon = this.folderIcon;
        if (folderIcon.getFolderInfo().hidden) {
            return;
        }

        final Folder folder = folderIcon.getFolder();
        // A folder with no items is still drawn while closing, so the dropped item stays visible.
        if (folder != null && (folder.getItemCount() != 0 || isClosing)) {
            ArrayList<Drawable> items = new ArrayList<Drawable>();
            FolderPagedView pageContent = folder.pagedView;
            ArrayList<View> views;
            if (pageContent != null && !singlePage) {
                // First draw the items of the previous page behind.
                ArrayList preloadedItems = FolderPreviewBase.pageChildren;
                if (preloadedItems != null && preloadedItems.size() > 0) {
                    // At most nine items per page are drawn, which is a 3×3 grid.
                    int numItemsInPreview = Math.min(preloadedItems.size(), 9);
                    try {
                        prepareDrawingParams(((TextView) preloadedItems.get(0)).getCompoundDrawables()[1]);

                        for (int index = 0; index < numItemsInPreview; ++index) {
                            Drawable d = ((TextView) preloadedItems.get(index)).getCompoundDrawables()[1];
                            currentPosition = obtainItemPosition(index, currentPosition);
                            currentPosition.drawable = d;
                            currentPosition.transX += scrollOffset;
                            drawItem(canvas, currentPosition);
                        }
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }
                }
                views = folder.getItemsInReadingOrder();
            } else {
                views = folder.getItemsInReadingOrder();
            }

            // Draw the first item in this page.
            if (isClosing) {
                // While closing, only the dropped item is drawn, using its own drawable.
                prepareDrawingParams(dropPosition.drawable);
            } else {
                int itemCount = views.size();
                if (itemCount > 0) {
                    prepareDrawingParams(((TextView) views.get(0)).getCompoundDrawables()[1]);
                }
            }

            if (!isClosing) {
                int numItemsInPreview =
                        Math.min(views.size(), 9);

                for (int index = 0; index < numItemsInPreview; ++index) {
                    Drawable d = ((TextView) views.get(index)).getCompoundDrawables()[1];
                    currentPosition = obtainItemPosition(index, currentPosition);
                    currentPosition.drawable = d;
                    // Current-page items sit one page gap behind the scroll offset, unless the
                    // preview is single-page.
                    currentPosition.transX += singlePage ?
                            0 : scrollOffset - FolderPreviewBase.pageGap;
                    drawItem(canvas, currentPosition);
                }
            } else {
                drawItem(canvas, dropPosition);
            }
        }
    }

    public final void animateOpen(boolean animateIn) {
        if (animateIn) {
            // The value stays at 0; the animator only gives the listeners a 100 ms timeline.
            final ValueAnimator a = ValueAnimator.ofFloat(0f, 0f);
            a.addUpdateListener(new CircleUpdateListener(5, this));
            a.addListener(new AnimatorCallbackAdapter2(11, this));
            a.setDuration(100);
            a.start();
        } else {
            final float prevOffset = FolderPreviewBase.pageGap;
            // Runs from 0 up to the current page gap over 500 ms.
            final ValueAnimator a = ValueAnimator.ofFloat(0f, prevOffset);
            a.addUpdateListener(new CircleUpdateListener(5, this));
            a.addListener(new OffsetAnimatorListener(7, this));
            a.setDuration(500);
            a.start();
        }
    }

    public final int getMaxItemCount() {
        return 4;
    }

    public final int getBackgroundRes() {
        return R.drawable.portal_ring_inner_holo;
    }

    public final PreviewItemParams obtainItemPosition(int index, PreviewItemParams position) {
        // Three cells across fill the preview. For example, previewSize 150 and cellSize 100 give
        // a scale of 0.5.
        float scale = previewSize * 1.0f / (cellSize * 3);

        float x = 0;
        float y = 0;
        FolderIcon folderIcon = this.folderIcon;
        if (index < 9) {
            // Three columns with a gap of 6% of cellSize. Index 4 (column 1, row 1) with cellSize
            // 100 and scale 0.5 gives x = 6 + 50 = 56.
            x = (index % 3) * 0.06f * cellSize + cellSize * scale * (index % 3);
            y = cellSize * scale * (index / 3) + folderIcon.previewContainer.getPaddingTop();
            y += (index / 3) * 0.06f * cellSize;
        } else {
            x = BatteryTextFormatter.centeredStart(scale, cellSize, previewSize, 2f);
            y = BatteryTextFormatter.centeredStart(scale, cellSize, previewSize, 2f)
                    + folderIcon.previewContainer.getPaddingTop() / 2;
        }

        // A given position is mutated and returned rather than allocated again, and its alpha is
        // reset to 255.
        if (position == null) {
            return new PreviewItemParams(x, y, scale, 255);
        } else {
            position.transX = x;
            position.transY = y;
            position.scale = scale;
            position.alpha = 255;
            return position;
        }
    }

    public final void drawItem(Canvas canvas, PreviewItemParams item) {
        // savedBounds must be non-null. The drawable's own bounds are saved there and restored
        // after drawing.
        final Rect b = savedBounds;

        float transX = item.transX + offsetX;
        float transY = item.transY + offsetY;
        canvas.save();
        canvas.translate(transX, transY);

        float scale = item.scale;
        canvas.scale(scale, scale);

        Drawable d = item.drawable;

        canvas.setDrawFilter(DRAW_FILTER);

        if (d != null) {
            b.set(d.getBounds());
            d.setBounds(0, 0, cellSize, cellSize);
            d.setFilterBitmap(true);

            if (!this.singlePage) {
                // Clip the parts of the icon that lie outside the visible preview area.
                int size = this.cellSize;
                int width = size;
                int offset = 0;
                // Sizes are truncated to int, which matches the pixel comparisons below.
                float realWidth = (int) (size * item.scale);
                float paddingWidth =
                        (int) (size * 0.06f);
                // Past two cells and two gaps, the right side is cut. Dividing by item.scale
                // converts the overflow to drawable units, and the width never drops below 1.
                if (item.transX > realWidth * 2 + paddingWidth * 2) {
                    width = Math.max(1, size - (int) ((item.transX - (realWidth * 2 + paddingWidth * 2)) / item.scale));
                } else if (item.transX < 0) {
                    // A negative transX cuts the left side; the offset stays within 0 to size - 1.
                    offset = Math.max(0, Math.min(size - 1, (int) (-item.transX / item.scale)));
                }
                canvas.clipRect(offset, 0, width, this.cellSize);
            }
            d.draw(canvas);
            d.clearColorFilter();
            d.setBounds(b);
        }
        canvas.restore();
    }
}
