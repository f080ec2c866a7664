/*
 * Draws and animates a folder icon's preview of up to four app icons in a two-by-two grid, with an
 * optional mode in which pages slide sideways. prepareAnimation sets cellSize, iconSize and the
 * offsetX/offsetY origin, and obtainIconPosition and drawIcon base all their geometry on these
 * values. drawPreview takes the folder's items in reading order, turns each into an IconPosition
 * through obtainIconPosition, reusing lastIcon instead of allocating, and passes it to drawIcon.
 * drawIcon translates and scales the canvas and, when paging is on, clips it. The drop, close and
 * popup animations use the same slot positions, draggedIcon or the shared pageGap.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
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
import com.jallevia.launcher.Folder;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.ThemeImageHolder;

import java.util.ArrayList;

public final class FolderPreviewRenderer extends FolderPreviewBase {
    /**
     * Shared filter that turns on anti-aliasing and bitmap filtering for every drawIcon call.
     */
    public static final PaintFlagsDrawFilter DRAW_FILTER = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Scratch rect that drawIcon uses to save a drawable's own bounds and put them back after
     * drawing.
     */
    public Rect boundsCache = new Rect();
    /**
     * Side length each drawable is drawn at before scaling, and the basis of all slot math.
     * prepareAnimation sets it.
     */
    public int cellSize;
    public int iconSize;
    /**
     * Holds prepareAnimation's second argument so an unchanged call can return early. The
     * non-aligned offsetX centres iconSize within this value.
     */
    public int lastColumnCount;
    public int offsetX;
    public int offsetY;
    public float previewScale;
    /**
     * While true, drawPreview draws only draggedIcon and none of the folder's items.
     */
    public boolean opening;
    public boolean animationDone;

    /**
     * Position and drawable used by the close animation and while opening. playCloseAnimation
     * assigns its drawable.
     */
    public IconPosition draggedIcon = new IconPosition(0.0f, 0.0f, 0.0f, 0);
    /**
     * Reused IconPosition that obtainIconPosition overwrites each time drawing or drop code passes
     * it in.
     */
    public IconPosition lastIcon;

    public FolderPreviewRenderer(FolderIcon folderIcon) {
        super(folderIcon);
    }

    /**
     * Targets the centre of slot index in preview coordinates multiplied by scaleFactor, and moves
     * rect2 so the drag view is centred there. The DragLayer then animates from rect to rect2 over
     * 400 ms while scaling to the slot scale times scaleFactor.
     */
    public final void animateDrop(DragLayer layer, ThemeImageHolder dragView, Rect rect, Rect rect2, float scaleFactor, int index, Runnable callback) {
        int[] dragViewOffset = new int[2];
        IconPosition lastIcon = obtainIconPosition(index, this.lastIcon);
        this.lastIcon = lastIcon;
        // The offsets are written into lastIcon itself. The next obtainIconPosition call rewrites
        // x and y, so the shift does not build up.
        lastIcon.x = (float) this.offsetX + lastIcon.x;
        lastIcon.y = this.offsetY + lastIcon.y;
        // halfSize is half the scaled cell. For example, scale 0.4 and cellSize 100 give 20, so a
        // slot at (10, 30) is centred at (30, 50) before scaleFactor is applied.
        float halfSize = ((lastIcon.scale * this.cellSize) / 2.0f);
        dragViewOffset[0] = Math.round(lastIcon.x + halfSize);
        dragViewOffset[1] = Math.round(halfSize + lastIcon.y);
        float scale = this.lastIcon.scale;
        dragViewOffset[0] = Math.round(dragViewOffset[0] * scaleFactor);
        dragViewOffset[1] = Math.round(dragViewOffset[1] * scaleFactor);
        // rect2 is moved by an offset rather than set, so its previous position is the base for
        // the shift.
        rect2.offset(dragViewOffset[0] - (dragView.getMeasuredWidth() / 2), dragViewOffset[1] - (dragView.getMeasuredHeight() / 2));
        layer.animateView(dragView, rect, rect2, 0.5f, scale * scaleFactor, scaleFactor * scale, 400, new DecelerateInterpolator(2.0f), new AccelerateInterpolator(2.0f), callback, 0, null);
    }

    @Override
    public final void playCloseAnimation(Drawable drawable, int duration, Animator.AnimatorListener onAnimationEndListener) {
        prepareDrawingParams(drawable);
        IconPosition obtainIconPosition = obtainIconPosition(0, null);
        // Both start values centre the drawable inside iconSize, and the vertical one also drops
        // by half the preview frame's top padding. For example, iconSize 120, a 96 px drawable and
        // padding 10 give 12 and 17, since the halves use integer division.
        float startX = (this.iconSize - drawable.getIntrinsicWidth()) / 2;
        float intrinsicHeight = ((this.iconSize - drawable.getIntrinsicHeight()) / 2) + (this.folderIcon.previewFrame.getPaddingTop() / 2);
        this.draggedIcon.drawable = drawable;
        // A 0-to-1 animator drives BounceUpdateListener with the slot-0 position and the two
        // computed starts.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.addUpdateListener(new BounceUpdateListener(this, startX, obtainIconPosition, intrinsicHeight, 0));
        ofFloat.addListener(new AnimationEndAdapter(3, this, onAnimationEndListener));
        ofFloat.setDuration(duration);
        ofFloat.start();
    }

    @Override
    public final void drawPreview(Canvas canvas) {
        ArrayList previewIcons;
        IconPosition dragIconPosition = this.draggedIcon;
        FolderIcon folderIcon = this.folderIcon;

        // Nothing is drawn when the folder info hides the preview, when there is no Folder, or
        // when the folder is empty and not opening.
        if (!folderIcon.getFolderInfo().previewHidden) {
            Folder folder = folderIcon.getFolder();

            if (folder == null) {
                return;
            }
            if (folder.getItemCount() == 0 && !this.opening) {
                return;
            }

            previewIcons = new ArrayList();

            // Without a paged view, or with sliding disabled, the icons come straight from the
            // folder. Otherwise the extra icons are drawn first, shifted by scrollOffset.
            if (folder.pagedView == null || singlePage) {
                // prepareDrawingParams receives draggedIcon's drawable while opening, otherwise
                // the top compound drawable of the first item. With no items it is not called at
                // all.
                ArrayList folderPreviewIcons = folder.getItemsInReadingOrder();
                if (this.opening) {
                    prepareDrawingParams(dragIconPosition.drawable);
                    previewIcons = folderPreviewIcons;
                } else if (folderPreviewIcons.size() > 0) {
                    prepareDrawingParams(((TextView) ((View) folderPreviewIcons.get(0))).getCompoundDrawables()[1]);
                    previewIcons = folderPreviewIcons;
                } else {
                    previewIcons = folderPreviewIcons;
                }
                if (this.opening) {
                    drawIcon(canvas, dragIconPosition);
                    return;
                }
            } else {
                // Up to four pageChildren are drawn first in slots 0–3, shifted by scrollOffset.
                // Each iteration rewrites the shared lastIcon.
                if (FolderPreviewBase.pageChildren != null && FolderPreviewBase.pageChildren.size() > 0) {
                    ArrayList<View> extraIcons = FolderPreviewBase.pageChildren;
                    int extraCount = Math.min(extraIcons.size(), 4);

                    View firstView = extraIcons.get(0);
                    prepareDrawingParams(((TextView) firstView).getCompoundDrawables()[1]);
                    for (int extra_i = 0; extra_i < extraCount; extra_i++) {
                        View view = extraIcons.get(extra_i);
                        Drawable extraDrawable = ((TextView) view).getCompoundDrawables()[1];
                        this.lastIcon = obtainIconPosition(extra_i, this.lastIcon);

                        IconPosition icon = this.lastIcon;
                        icon.drawable = extraDrawable;
                        icon.x += scrollOffset;

                        drawIcon(canvas, icon);
                    }
                }
                ArrayList<View> folderPreviewIcons = folder.getItemsInReadingOrder();
                if (this.opening) {
                    prepareDrawingParams(dragIconPosition.drawable);
                } else if (folderPreviewIcons.size() > 0) {
                    View firstItem = folderPreviewIcons.get(0);
                    Drawable firstDrawable = ((TextView) firstItem).getCompoundDrawables()[1];
                    prepareDrawingParams(firstDrawable);
                }
                if (this.opening) {
                    drawIcon(canvas, dragIconPosition);
                    return;
                }
                previewIcons = folderPreviewIcons;
            }
            // Only the first four items are drawn, one for each grid slot that obtainIconPosition
            // lays out.
            int previewColumns = Math.min(previewIcons.size(), 4);
            int index = 0;
            while (index < previewColumns) {
                View view3 = (View) previewIcons.get(index);
                Drawable iconDrawable = ((TextView) view3).getCompoundDrawables()[1];
                this.lastIcon = obtainIconPosition(index, this.lastIcon);

                IconPosition icon2 = this.lastIcon;
                icon2.drawable = iconDrawable;
                // With sliding enabled, items are shifted by scrollOffset - slideDistance. For
                // example, scrollOffset 0 and slideDistance 60 put them 60 px to the left.
                icon2.x += singlePage ? 0.0f : scrollOffset - FolderPreviewBase.pageGap;
                drawIcon(canvas, icon2);
                index++;
            }
        }
    }

    public final int getRingResId() {
        return R.drawable.portal_ring_inner_holo;
    }

    /**
     * Derives the cell and icon sizes from the icon height and the preview scale, and updates the
     * shared pageGap on every call. Offsets are recomputed only when cellSize or the second
     * argument has changed.
     */
    @Override
    public final void prepareAnimation(int folderIconHeight, int paddingLeft) {
        FolderIcon folderIcon = this.folderIcon;
        float folder_bottom = folderIcon.getPreviewScale(folderIcon.getContext(), folderIcon.getFolderInfo());
        this.previewScale = folder_bottom;

        // clipHeight uses the raw preview scale. cellSize uses that scale multiplied by
        // FolderPreviewBase.previewScale, or on tablets by 0.6 instead.
        int clipHeight = (int) (folderIconHeight * folder_bottom);
        folder_bottom *= FolderPreviewBase.previewScale;

        if (LauncherApplication.instance.getResources().getBoolean(R.bool.is_tablet)) {
            folder_bottom = previewScale * 0.6f;
        }
        int cellSize2 = (int) (folderIconHeight * folder_bottom);
        // pageGap is set before the early return, so it always follows the current factor. For
        // example, iconSize 60 with factor 0.5 gives 36.
        FolderPreviewBase.pageGap = (int) (FolderRingMetrics.iconSize * folder_bottom * 1.2f);
        if (this.cellSize == cellSize2 && this.lastColumnCount == paddingLeft) {
            return;
        }
        this.cellSize = cellSize2;
        this.lastColumnCount = paddingLeft;

        int ACTUAL_DIAMETER_IN_DP = FolderRingMetrics.ringInset;
        int ICON_SIZE_DEFINED_IN_DP = FolderRingMetrics.iconSize;
        // The ring inset is removed from both sides before scaling. For example, 60 with inset 4
        // and factor 0.5 gives 26.
        this.iconSize = (int) ((ICON_SIZE_DEFINED_IN_DP - (ACTUAL_DIAMETER_IN_DP * 2)) * folder_bottom);

        // folders on the desktop (container -100) align the preview to the icon view
        if (((DisplaySettings) LauncherAppState.getInstance(folderIcon.getContext()).metricsHolder.metrics).alignPreviewToIcon
                && folderIcon.getFolder().info.container == -100) {
            // The offsets come from BatteryTextFormatter over a span two cells wide with a 0.05
            // gap ratio, and are then shifted by iconView's position.
            float paddingRatio = 0.05f;

            float fullCellWidth = cellSize * 2;

            float span = BatteryTextFormatter.scaledSpan(fullCellWidth, paddingRatio, fullCellWidth,
                    iconSize / fullCellWidth);

            this.offsetX = (int) BatteryTextFormatter.centerIn(folderIcon.iconView.getWidth(), span, 2.0f, folderIcon.iconView.getX());
            this.offsetY = (int) ((((clipHeight - this.iconSize) / 2) - ((cellSize * paddingRatio) / 2.0f)) + (folderIcon.iconView.getY() - folderIcon.getPaddingTop()));
        } else {
            // Otherwise the grid is centred in the stored value horizontally and in clipHeight
            // vertically, minus half of a 5% cell gap. For example, clipHeight 120, size 80 and
            // cellSize 100 give 20 − 2.5, truncated to offsetY 17.
            int size = this.iconSize;
            this.offsetX = (int) (((this.lastColumnCount - size) / 2) - ((this.cellSize * 0.05f) / 2.0f));
            this.offsetY = (int) (((clipHeight - size) / 2) - ((this.cellSize * 0.05f) / 2.0f));
        }
    }

    /**
     * A false argument animates from 0 to pageGap over 500 ms. A true argument runs a 100 ms
     * animator whose value stays 0. Both use CircleUpdateListener but have different end
     * listeners.
     */
    public final void animatePopup(boolean z) {
        if (!z) {
            ValueAnimator alphaAnim = ValueAnimator.ofFloat(0.0f, FolderPreviewBase.pageGap);
            alphaAnim.addUpdateListener(new CircleUpdateListener(3, this));
            alphaAnim.addListener(new AnimatorCallbackAdapter2(9, this));
            alphaAnim.setDuration(500L);
            alphaAnim.start();
            return;
        }
        ValueAnimator alphaAnim = ValueAnimator.ofFloat(0.0f, 0.0f);
        alphaAnim.addUpdateListener(new CircleUpdateListener(3, this));
        alphaAnim.addListener(new FadeInEndListener(5, this));
        alphaAnim.setDuration(100L);
        alphaAnim.start();
    }

    /**
     * scale fits two cellSize-wide drawables into iconSize. Slots 0–3 fill a 2×2 grid row by row
     * with a 5% cell gap, and higher slots sit at a centred position. For example, iconSize 80 and
     * cellSize 100 give scale 0.4, so slot 3 lands at x 5 + 40 = 45 and y padTop + 45. A given
     * target is overwritten and returned, and alpha resets to 255 in either case.
     */
    public final IconPosition obtainIconPosition(int position, IconPosition target) {
        float scale = this.iconSize * 1.0f / (this.cellSize * 2);
        float startX;
        float startY;
        FolderIcon folderIcon = this.folderIcon;
        if (position < 4) {
            int row = position / 2;

            startX = ((position % 2) * 0.05f * this.cellSize) + (scale * this.cellSize * (position % 2));
            startY = folderIcon.previewFrame.getPaddingTop() + (scale * this.cellSize * row) + (row * 0.05f * this.cellSize);
        } else {
            startX = BatteryTextFormatter.centerPosition(scale, this.cellSize, this.iconSize, 2.0f);
            startY = BatteryTextFormatter.centerPosition(scale, this.cellSize, this.iconSize, 2.0f) + (folderIcon.previewFrame.getPaddingTop() / 2);
        }

        if (target == null) {
            return new IconPosition(startX, startY, scale, 255);
        } else {
            target.x = startX;
            target.y = startY;
            target.scale = scale;
            target.alpha = 255;
            return target;
        }
    }

    /**
     * Draws at the slot position plus the shared offsets, with the drawable temporarily bound to
     * 0..cellSize. Its original bounds and colour filter are put back afterwards, and save/restore
     * keeps the translate, scale and clip local to this call.
     */
    public final void drawIcon(Canvas canvas, IconPosition iconPosition) {
        Drawable drawable = iconPosition.drawable;
        Rect rect = this.boundsCache;
        float iconX = iconPosition.x;
        float shiftX = this.offsetX;
        float iconY = iconPosition.y;
        float shiftY = this.offsetY;
        canvas.save();
        canvas.translate(iconX + shiftX, iconY + shiftY);

        float scale = iconPosition.scale;
        canvas.scale(scale, scale);

        canvas.setDrawFilter(DRAW_FILTER);

        if (drawable != null) {
            rect.set(drawable.getBounds());
            ColorFilter savedFilter = drawable.getColorFilter();
            drawable.setBounds(0, 0, this.cellSize, this.cellSize);
            drawable.setFilterBitmap(true);
            // With paging on, the part of the icon outside the preview is clipped off in unscaled
            // units. An icon right of predictedRight loses its right side, and one at negative x
            // loses its left side. For example, scale 0.4, cellSize 100 and x 60 give
            // predictedRight 45, so right becomes 100 − 37 = 63.
            if (!singlePage) {
                int clipRight = this.cellSize;

                float predictedRight = (int) (this.cellSize * iconPosition.scale) + (int) (this.cellSize * 0.05f);
                int left = 0;

                int right = clipRight;

                if (iconPosition.x > predictedRight) {
                    right = Math.max(1, this.cellSize - (int) ((iconPosition.x - predictedRight) / iconPosition.scale));
                } else if (iconPosition.x < 0) {
                    left = Math.max(0, Math.min(this.cellSize - 1, (int) (-iconPosition.x / iconPosition.scale)));
                }

                canvas.clipRect(left, 0, right, this.cellSize);
            }

            drawable.draw(canvas);
            drawable.setColorFilter(savedFilter);
            drawable.setBounds(rect);
        }
        canvas.restore();
    }

    public final int getPreviewColumns() {
        return 2;
    }
}
