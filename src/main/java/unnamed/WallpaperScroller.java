/*
 * Drives the launcher wallpaper's horizontal offset from the workspace scroll position.
 * updateTargetOffset turns the scroll into a target between 0 and 1. When the page count changes
 * it starts a 250 ms transition, then it calls applyWallpaperOffset. That method moves
 * currentOffset toward the target and posts itself again as a Choreographer frame callback while
 * the two differ. When the offset moves, it pans the helper's bitmap, notifies the helper's
 * listeners and sends the offset to WallpaperManager. After any WallpaperManager error, loadFailed
 * stops all of these updates.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Choreographer;
import android.view.animation.DecelerateInterpolator;

import com.jallevia.launcher.Workspace;

import java.util.ArrayList;

public final class WallpaperScroller implements Choreographer.FrameCallback {
    public final Workspace workspace;
    public final DecelerateInterpolator interpolator = new DecelerateInterpolator(1.5f);
    /**
     * targetOffset is the scroll fraction between 0 and 1; currentOffset is the value actually
     * applied and starts at the centre, 0.5.
     */
    public float targetOffset = 0.0f;
    public float currentOffset = 0.5f;
    /**
     * Marks that another frame is needed; doFrame passes force false, so a frame does nothing
     * unless this is set.
     */
    public boolean needsUpdate = false;
    public boolean animating = false;
    public long animationStartTime;
    public float animationFrom;
    public boolean loadFailed = false;
    /**
     * Last offset sent to WallpaperManager; a new one is sent only when it differs from this by
     * more than 0.002.
     */
    public float lastWallpaperOffset = Float.MIN_VALUE;
    /**
     * Starts at -1, so the first successful send with a non-negative page count also sends the
     * offset steps.
     */
    public int lastWallpaperStep = -1;
    /**
     * 0 means no count has been recorded yet, so the first change only stores the count and does
     * not animate.
     */
    public int lastPageCount = 0;

    public WallpaperScroller(Workspace ws) {
        this.workspace = ws;
        Choreographer.getInstance();
    }

    /**
     * Child count minus the custom-content page, if any, and minus the extra empty screen when it
     * exists and at least three other pages remain. For example, 6 children with custom content
     * and an extra empty screen give 6 - (1 + 1) = 4.
     */
    public final int getPageCount() {
        Workspace ws = workspace;
        return ws.getChildCount() -
               ((ws.getChildCount() - (ws.hasCustomContent() ? 1 : 0) >= 3 && ws.hasExtraEmptyScreen() ? 1 : 0) + (ws.hasCustomContent() ? 1 : 0));
    }

    public final void updateTargetOffset() {
        Workspace ws = workspace;
        float progress = 0.0f;

        // With at most one child the target stays 0.
        if (ws.getChildCount() > 1) {
            int pageCount = ws.getChildCount() - (ws.hasCustomContent() ? 1 : 0);
            // 1 when the trailing empty screen is left out of the scroll range, by the same rule
            // as getPageCount.
            int lastPage = pageCount >= 3 && ws.hasExtraEmptyScreen() ? 1 : 0;
            int firstPage = ws.hasCustomContent() ? 1 : 0;
            int rightPage = ws.getChildCount() - 1 - lastPage;
            int leftPage = firstPage;
            // In RTL the two ends swap, so scrollStart comes from the last real page.
            if (ws.isLayoutRtl()) {
                int tmp = leftPage;
                leftPage = rightPage;
                rightPage = tmp;
            }
            int scrollStart = ws.getScrollForPage(leftPage);
            int scrollRange = ws.getScrollForPage(rightPage) - scrollStart;

            if (scrollRange != 0) {
                // In RTL, the gap between the first child's left and the last child's left is
                // taken off the scroll before dividing.
                int rtlShift = ws.isLayoutRtl() ? ws.getChildAt(ws.getChildCount() - 1).getLeft() - ws.getFirstChildLeft() : 0;
                int scrollX = ws.getScrollX();
                int editScale = getPageCount();
                // Overscroll past either end is mapped back into the range
                if (ws.circularScroll && ws.state != WorkspaceState.OVERVIEW) {
                    if (scrollX > scrollRange) {
                        // For example, with scrollRange 3000, scrollX 3100 and 4 pages, the mapped
                        // value is 3000 - 100 * 4 = 2600.
                        scrollX = scrollRange - (scrollX - scrollRange) * editScale;
                    } else if (scrollX < 0) {
                        scrollX = -scrollX * editScale;
                    }
                }
                float fraction = (float)(scrollX - scrollStart - rtlShift) / (float)scrollRange;
                float clamped = Math.max(0.0f, Math.min(1.0f, fraction));
                // For LTR with 5 pages, range and offset are both 4, so progress equals the
                // clamped fraction. With 3 pages, range is 3 and offset 2, so a fully scrolled
                // workspace reaches only 2/3. In RTL, offset always equals range.
                int range = Math.max(3, editScale - 1);
                int offset = (ws.isLayoutRtl() ? range - editScale + 1 : 0) + editScale - 1;
                progress = clamped * offset / range;
            }
        }

        // The state below is written through ws.wallpaperScroller, not through this.
        WallpaperScroller scroller = ws.wallpaperScroller;
        if (!scroller.needsUpdate) {
            scroller.needsUpdate = true;
        }
        scroller.targetOffset = Math.max(0.0f, Math.min(progress, 1.0f));

        int currentPages = scroller.getPageCount();
        // A page-count change after the first recorded count starts a 250 ms transition from the
        // current offset.
        if (currentPages != scroller.lastPageCount) {
            if (scroller.lastPageCount > 0) {
                scroller.animating = true;
                scroller.animationFrom = scroller.currentOffset;
                scroller.animationStartTime = System.currentTimeMillis();
            }
            scroller.lastPageCount = scroller.getPageCount();
        }

        ws.wallpaperScroller.applyWallpaperOffset(true);
    }

    public final void applyWallpaperOffset(boolean force) {
        // Frame callbacks pass false, so they act only when needsUpdate is set. Clearing it first
        // lets the checks below decide whether another frame is needed.
        if (this.needsUpdate || force) {
            this.needsUpdate = false;
            float prev = this.currentOffset;
            float displayOffset;

            if (this.animating) {
                long elapsed = System.currentTimeMillis() - this.animationStartTime;
                // t is the decelerated fraction of the 250 ms window; animating turns off on the
                // first frame at or after 250 ms.
                float t = this.interpolator.getInterpolation((float)elapsed / 250.0f);
                displayOffset = Bezier.interpolate(this.targetOffset, this.animationFrom, t, this.animationFrom);
                this.animating = elapsed < 250L;
            } else {
                displayOffset = this.targetOffset;
            }

            this.currentOffset = displayOffset;
            // While the applied offset is more than 1e-7 from the target, another frame is
            // requested.
            if (Math.abs(this.currentOffset - this.targetOffset) > 1.0E-7f && !this.needsUpdate) {
                this.needsUpdate = true;
            }
            if (this.needsUpdate) {
                Choreographer choreographer = Choreographer.getInstance();
                // Removing before posting keeps at most one pending callback for this scroller.
                choreographer.removeFrameCallback(this);
                choreographer.postFrameCallback(this);
            }

            if (Math.abs(prev - this.currentOffset) > 1.0E-7f) {
                Workspace ws = this.workspace;
                // This requires a window token, wallpaper scrolling turned on, and no earlier
                // WallpaperManager failure.
                if (ws.windowToken != null && ws.wallpaperScrollEnabled && !this.loadFailed) {
                    WallpaperHelper helper = ws.launcher.wallpaperHelper;
                    if (helper != null) {
                        float wallpaperOffset = ws.wallpaperScroller.currentOffset;
                        DisplayMetrics metrics = helper.displayMetrics;
                        Bitmap bitmap = helper.bitmap;
                        if (bitmap != null) {
                            int bitmapWidth = helper.wallpaperWidth;
                            // Width fallback order: the helper's wallpaper width, then the display
                            // width, then four times the bitmap width.
                            if (bitmapWidth <= 0) {
                                if (metrics != null) {
                                    bitmapWidth = metrics.widthPixels;
                                    if (bitmapWidth <= 0) {
                                        bitmapWidth = bitmap.getWidth() * 4;
                                    }
                                } else {
                                    bitmapWidth = bitmap.getWidth() * 4;
                                }
                            }

                            int screenWidth = metrics != null ? metrics.widthPixels : 0;
                            if (screenWidth <= 0) {
                                screenWidth = bitmapWidth;
                            }

                            int widthDiff = screenWidth - bitmapWidth;

                            // For example, screen 1080 and wallpaper 2160 give widthDiff -1080 and
                            // centeredX -540. Offset 0 yields finalX 0, 0.5 yields 539 and 1
                            // yields 1079. A wallpaper no wider than the screen gets finalX at
                            // most 0, which the clamp turns into 0.
                            int centeredX = widthDiff / 2;
                            // A wallpaper wider than the screen pans with the scroll offset
                            int shiftedX = widthDiff < 0
                                    ? (int) ((wallpaperOffset - 0.5f) * (float)widthDiff + 0.5f + centeredX)
                                    : centeredX;

                            float finalX = -shiftedX;
                            float upperBound = (float)(bitmapWidth - screenWidth);
                            boolean supported = CustomIconLoader.enabled;
                            helper.offsetX = Math.max(0.0f, Math.min(finalX, upperBound));

                            // Every registered listener gets the clamped offset.
                            for (MetaballDrawable d : (ArrayList<MetaballDrawable>) helper.offsetListeners) {
                                d.onOffsetChanged(helper.offsetX);
                            }
                        }
                    }

                    float wallpaperOffset = ws.wallpaperScroller.currentOffset;
                    // Offsets within 0.002 of the last sent value are skipped, which limits the
                    // calls to WallpaperManager.
                    if (Math.abs(wallpaperOffset - this.lastWallpaperOffset) > 0.002f) {
                        try {
                            ws.wallpaperManager.setWallpaperOffsets(ws.windowToken, wallpaperOffset, 0.5f);
                            int currentStep = getPageCount();
                            // The step count is sent again only when the page count differs from
                            // the one at the last successful send.
                            if (currentStep != this.lastWallpaperStep) {
                                Workspace wsRef = ws.wallpaperScroller.workspace;
                                wsRef.wallpaperManager.setWallpaperOffsetSteps(Workspace.computeWallpaperXStep(wsRef), 1.0f);
                                this.lastWallpaperStep = currentStep;
                            }
                            this.lastWallpaperOffset = wallpaperOffset;
                        } catch (Throwable t) {
                            // Any failure stops further offset updates for this scroller,
                            // including the helper panning, because nothing here resets
                            // loadFailed.
                            this.loadFailed = true;
                            Log.e("Launcher.Workspace", "Error updating wallpaper offset: " + String.valueOf(t));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // This is the frame callback posted by applyWallpaperOffset. It is not forced, so it acts
        // only when another update was requested.
        applyWallpaperOffset(false);
    }
}
