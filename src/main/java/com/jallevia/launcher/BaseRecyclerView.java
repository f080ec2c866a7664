/*
 * Abstract RecyclerView that draws its own fast-scroll thumb, track and section popup over its
 * children and routes touches to the thumb. The constructor builds a BaseRecyclerViewFastScrollBar
 * and its popup and picks thumb colors from theme settings. Touch events reach handleTouchEvent
 * through the ItemTouchHandler methods, which record coordinates and forward them to the bar; the
 * bar's dragging flag decides interception. Subclasses supply prepareScrollBar, which runs on
 * every dispatchDraw to position the thumb. They also supply the current scroll offset and the
 * section name for a scroll fraction.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import unnamed.IconPackLoader;
import unnamed.ItemTouchHandler;
import unnamed.LauncherUtilities;
import unnamed.ScrollDispatchListener;
import unnamed.ThemePrefs;

public abstract class BaseRecyclerView extends RecyclerView implements ItemTouchHandler {

    /**
     * X of the latest down touch; canScrollVertically compares it against the thumb's hit area.
     */
    public int touchX;
    /**
     * Y at touch down and Y at the most recent move; both are passed to the bar on every event.
     */
    public int touchDownY;
    public int lastTouchY;
    /**
     * Compared against minDragDistance on touch down; this class only ever assigns it zero.
     */
    public int scrollDelta;
    /**
     * Extra pixels subtracted from the scrollbar's usable height.
     */
    public int scrollBarOffset;
    public boolean showScrollBar;
    public final BaseRecyclerViewFastScrollBar fastScrollBar;
    /**
     * Starts empty and is returned by reference, so callers may change it in place.
     */
    public final Rect backgroundPadding;
    /**
     * Four density-independent pixels converted to physical pixels, for example 11 px at density
     * 2.75.
     */
    public final float minDragDistance;

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scrollBarOffset = 0;
        scrollDelta = 0;
        showScrollBar = true;
        backgroundPadding = new Rect();
        Resources resources = this.getResources();
        // The bar and popup are assembled field by field here; thumbPosition starts at (-1, -1),
        // which dispatchDraw treats as not yet placed.
        BaseRecyclerViewFastScrollBar bar = new BaseRecyclerViewFastScrollBar();
        bar.thumbPosition = new Point(-1, -1);
        bar.invalidRect = new Rect();
        bar.hitRect = new Rect();
        bar.trackVisible = true;
        bar.lastTouchY = 0;
        bar.thumbY = 0;
        bar.recyclerView = this;
        BaseRecyclerViewFastScrollPopup popup = new BaseRecyclerViewFastScrollPopup();
        popup.bounds = new Rect();
        popup.invalidateRect = new Rect();
        popup.tmpRect = new Rect();
        popup.textBounds = new Rect();
        popup.resources = resources;
        popup.recyclerView = this;
        int popupSize = resources.getDimensionPixelSize(R.dimen.container_fastscroll_popup_size);
        popup.size = popupSize;
        popup.background = resources.getDrawable(R.drawable.container_fastscroll_popup_bg);
        popup.background.setBounds(0, 0, popup.size, popup.size);
        Paint textPaint = new Paint();
        popup.textPaint = textPaint;
        popup.textPaint.setColor(Color.parseColor("#42bd56"));
        popup.textPaint.setAntiAlias(true);
        popup.textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        popup.textPaint.setTextSize(resources.getDimensionPixelSize(R.dimen.container_fastscroll_popup_text_size));
        bar.popup = popup;
        Paint trackPaint = new Paint();
        bar.trackPaint = trackPaint;
        bar.trackPaint.setColor(this.getScrollbarColor());
        // The track uses the scrollbar color at a fixed low alpha of 30 out of 255, the same value
        // animateExpand targets.
        bar.trackPaint.setAlpha(30);
        // Thumb colors are white when the global flag is set. Under the Light drawer theme they
        // use the icon pack primary color, falling back to the setting color when that lookup
        // returns -1. Otherwise they use the dark resource colors for inactive and active.
        if (Launcher.useWhiteScrollbar) {
            bar.inactiveColor = Color.WHITE;
            bar.activeColor = Color.WHITE;
        } else if (TextUtils.equals("Light", ThemePrefs.getDrawerTheme(this.getContext()))) {
            Context context1 = this.getContext();
            int color = IconPackLoader.getPrimaryColor(context1);
            if (color == -1) {
                color = IconPackLoader.getSettingColor(context1);
            }
            bar.inactiveColor = color;
            bar.activeColor = color;
        } else {
            bar.inactiveColor = resources.getColor(R.color.container_fastscroll_thumb_inactive_dark_color);
            bar.activeColor = resources.getColor(R.color.container_fastscroll_thumb_active_dark_color);
        }

        Paint thumbPaint = new Paint();
        bar.thumbPaint = thumbPaint;
        bar.thumbPaint.setAntiAlias(true);
        bar.thumbPaint.setColor(bar.inactiveColor);
        // The thumb starts at its minimum width, and animateExpand grows it to thumbMaxWidth while
        // dragging.
        bar.thumbWidth = bar.thumbMinWidth = resources.getDimensionPixelSize(R.dimen.container_fastscroll_thumb_min_width);
        bar.thumbMaxWidth = resources.getDimensionPixelSize(R.dimen.container_fastscroll_thumb_max_width);
        bar.thumbHeight = resources.getDimensionPixelSize(R.dimen.container_fastscroll_thumb_height);
        bar.touchInset = resources.getDimensionPixelSize(R.dimen.container_fastscroll_thumb_touch_inset);
        fastScrollBar = bar;
        this.addOnScrollListener(new ScrollDispatchListener(this, 1));
        this.minDragDistance = resources.getDisplayMetrics().density * 4.0F;
    }

    /**
     * Every event type is forwarded to the bar after the touch fields are updated. The result is
     * whether a thumb drag is in progress, so interception begins only once the bar has started a
     * drag.
     */
    public final boolean handleTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        BaseRecyclerViewFastScrollBar bar = this.fastScrollBar;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                this.lastTouchY = y;
                this.touchDownY = y;
                this.touchX = x;
                // On down, y0 is called before the bar sees the event if scrollDelta is below
                // minDragDistance and the list is still scrolling.
                if (event.getAction() == MotionEvent.ACTION_DOWN && Math.abs(this.scrollDelta) < this.minDragDistance) {
                    if (this.getScrollState() != 0) {
                        this.y0();
                    }
                }
                bar.handleTouch(this.touchX, this.touchDownY, this.lastTouchY, event);
                break;
            case MotionEvent.ACTION_UP:
                // Up and cancel run the subclass hook before the bar ends any drag.
                this.onTouchReset();
                bar.handleTouch(this.touchX, this.touchDownY, this.lastTouchY, event);
                break;
            case MotionEvent.ACTION_MOVE:
                this.lastTouchY = y;
                bar.handleTouch(this.touchX, this.touchDownY, this.lastTouchY, event);
                break;
            case MotionEvent.ACTION_CANCEL:
                this.onTouchReset();
                bar.handleTouch(this.touchX, this.touchDownY, this.lastTouchY, event);
        }

        return bar.dragging;
    }

    /**
     * Hook for subclasses, empty by default, that runs on up and cancel.
     */
    public void onTouchReset() {
    }

    @Override
    public final void onTouchHandled(MotionEvent event) {
        this.handleTouchEvent(event);
    }

    @Override
    public final boolean shouldInterceptTouch(MotionEvent event) {
        return this.handleTouchEvent(event);
    }

    /**
     * Reports scrollable in both directions, even at the list's ends, while the bar is dragging or
     * while the last down touch lay within the thumb's horizontal span. Otherwise it defers to
     * RecyclerView.
     */
    @Override
    public final boolean canScrollVertically(int direction) {
        BaseRecyclerViewFastScrollBar bar = this.fastScrollBar;
        if (bar != null) {
            if (!bar.dragging) {
                int x = this.touchX;
                Rect hitRect = bar.hitRect;
                if (hitRect == null || hitRect.left > x || hitRect.right < x) {
                    if (!super.canScrollVertically(direction)) {
                        return false;
                    }
                }
            }

            return true;
        } else {
            return super.canScrollVertically(direction);
        }
    }

    /**
     * Children are drawn first so the track, thumb and popup sit on top; prepareScrollBar runs
     * each frame to let the subclass move the thumb.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        this.prepareScrollBar();
        boolean show = this.showScrollBar;
        if (show) {
            BaseRecyclerViewFastScrollBar bar = this.fastScrollBar;
            Paint thumbPaint = bar.thumbPaint;
            int thumbHeight = bar.thumbHeight;
            Paint trackPaint = bar.trackPaint;
            Point thumbPos = bar.thumbPosition;
            // Negative coordinates mean the thumb has not been placed, so nothing is drawn.
            if (thumbPos.x >= 0 && thumbPos.y >= 0) {
                if (trackPaint.getAlpha() > 0 && bar.trackVisible) {
                    int trackX = thumbPos.x;
                    canvas.drawRect((float) trackX, 0.0F, (float) (trackX + bar.thumbWidth), (float) bar.recyclerView.getHeight(), trackPaint);
                }

                // A full 360-degree arc with useCenter draws a filled oval anchored at maxTouchX,
                // the rightmost thumb x recorded so far, alongside the thumb rectangle.
                canvas.drawArc(new RectF(
                    (float) (bar.maxTouchX - bar.thumbMinWidth + 4), (float) thumbPos.y, (float) (bar.maxTouchX + bar.thumbMinWidth), (float) (thumbPos.y + thumbHeight)),
                    0.0F, 360.0F, true, thumbPaint);
                canvas.drawRect((float) thumbPos.x, (float) thumbPos.y, (float) (thumbPos.x + bar.thumbWidth), (float) (thumbPos.y + thumbHeight), thumbPaint);
                BaseRecyclerViewFastScrollPopup popup = bar.popup;
                Rect textBounds = popup.textBounds;
                Paint textPaint = popup.textPaint;
                Drawable background = popup.background;
                Rect tmpRect = popup.tmpRect;
                Rect bounds = popup.bounds;
                if (popup.alpha > 0.0F) {
                    String sectionName = popup.sectionName;
                    if (sectionName != null) {
                        // The canvas is translated to the popup's top-left so the background can
                        // be drawn with origin-based bounds; restoreToCount undoes this.
                        int saveCount = canvas.save();
                        canvas.translate((float) bounds.left, (float) bounds.top);
                        tmpRect.set(bounds);
                        tmpRect.offsetTo(0, 0);
                        background.setBounds(tmpRect);
                        // popup.alpha runs from 0 to 1 and is scaled to the 0-255 paint range, so
                        // 0.5 gives 127.
                        background.setAlpha((int) (popup.alpha * 255.0F));
                        background.draw(canvas);
                        textPaint.setAlpha((int) (popup.alpha * 255.0F));
                        // Text is centered horizontally, and its baseline sits at the lower edge
                        // of a vertically centered text box: a 100 px tall popup with 40 px text
                        // gets baseline 70.
                        canvas.drawText(sectionName, (float) ((bounds.width() - textBounds.width()) / 2), (float) (bounds.height() - (bounds.height() - textBounds.height()) / 2), textPaint);
                        canvas.restoreToCount(saveCount);
                    }
                }
            }
        }

    }

    public abstract void prepareScrollBar();

    public abstract int getCurrentScrollY();

    public abstract String getSectionName(float fraction);

    @Override
    public final void setScrollEnabled(boolean enabled) {
    }

    /**
     * Range for the thumb's top edge: with height 1000, top and bottom padding of 20, thumb 60 and
     * offset 0, this is 900.
     */
    public int getAvailableScrollBarHeight() {
        int height = this.getHeight();
        Rect padding = this.backgroundPadding;
        return height - padding.top - padding.bottom - this.fastScrollBar.thumbHeight - this.scrollBarOffset;
    }

    public int getVisibleHeight() {
        int height = this.getHeight();
        Rect padding = this.backgroundPadding;
        return height - padding.top - padding.bottom;
    }

    public Rect getBackgroundPadding() {
        return this.backgroundPadding;
    }

    public BaseRecyclerViewFastScrollBar getmScrollbar() {
        return this.fastScrollBar;
    }

    public int getMaxScrollbarWidth() {
        return this.fastScrollBar.thumbMaxWidth;
    }

    /**
     * In right-to-left layouts the bar hugs the left padding. Otherwise its right edge meets the
     * right padding, using the bar's current, possibly expanded, width.
     */
    public int getScrollBarX() {
        boolean rtl = LauncherUtilities.isRtlLayout(this.getResources());
        Rect padding = this.backgroundPadding;
        int x;
        if (rtl) {
            x = padding.left;
        } else {
            x = this.getWidth() - padding.right - this.fastScrollBar.getWidth();
        }

        return x;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        q.add(this);
    }


    /**
     * Default track color; subclasses may override it, but it is read only once, in the
     * constructor.
     */
    public int getScrollbarColor() {
        return Color.BLACK;
    }

    public boolean getShowScrollBar() {
        return this.showScrollBar;
    }

    /**
     * Repeated values are ignored, and only a switch to visible triggers a redraw.
     */
    public void setShowScrollBar(boolean val) {
        if (this.showScrollBar != val) {
            this.showScrollBar = val;
            if (this.showScrollBar) {
                this.invalidate();
            }
        }
    }
}
