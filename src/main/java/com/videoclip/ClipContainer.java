/*
 * A trimming strip for video clips: a frame list fills the container, and two 12 dp bars sit over
 * it at the left and right edges. The right bar is clickable and gets a ClipTouchListener bound to
 * this container. updateSelection turns the bars' current positions into start and end fractions
 * of the container width and reports them to selectionListener.
 */
package com.videoclip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import unnamed.ClipTouchListener;

public class ClipContainer extends FrameLayout {
    public final LinearLayout frameList;
    public final View leftFrameBar;
    public final View rightFrameBar;
    public int leftOffset;
    public int frameGap;
    public float listTranslation;
    public boolean userScrolled;
    public float selectionStart;
    /**
     * The selection covers the whole width, 0 to 1, until updateSelection first runs.
     */
    public float selectionEnd = 1.0f;
    public SelectionListener selectionListener;

    public interface SelectionListener {
        /**
         * start and end are fractions in 0..1; VideoClipActivity restarts playback only when
         * finished is true.
         */
        void onSelectionChanged(float start, float end, boolean finished);
    }

    public ClipContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar width follows screen density, e.g. 36 px at density 3, and frameGap is half of
        // that.
        int barWidth = (int) (12 * getResources().getDisplayMetrics().density);
        this.frameGap = barWidth / 2;
        this.frameList = new LinearLayout(context);
        addView(this.frameList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.leftFrameBar = new View(context);
        this.leftFrameBar.setBackgroundColor(0xffffc107);
        addView(this.leftFrameBar, new LayoutParams(barWidth, LayoutParams.MATCH_PARENT));
        this.rightFrameBar = new View(context);
        this.rightFrameBar.setBackgroundColor(0xffffc107);
        addView(this.rightFrameBar, new LayoutParams(barWidth, LayoutParams.MATCH_PARENT, android.view.Gravity.END));
        this.rightFrameBar.setClickable(true);
        this.rightFrameBar.setOnTouchListener(new ClipTouchListener(this));
    }

    public View getLeftFrameBar() {
        return this.leftFrameBar;
    }

    public void setUserScrolled(boolean scrolled) {
        this.userScrolled = scrolled;
    }

    public void updateSelection(boolean finished) {
        // Width is floored at 1 so that a container not yet laid out does not divide by zero. The
        // start is measured from the left bar's x minus leftOffset and the end from the right
        // bar's far edge. With width 1000, the left bar at 200 and the right bar at 664 and 36
        // wide, this gives 0.2 and 0.7, each clamped into 0..1.
        float width = Math.max(1, getWidth());
        this.selectionStart = Math.max(0.0f, (this.leftFrameBar.getX() - this.leftOffset) / width);
        this.selectionEnd = Math.min(1.0f, (this.rightFrameBar.getX() + this.rightFrameBar.getWidth()) / width);
        if (this.selectionListener != null) {
            this.selectionListener.onSelectionChanged(this.selectionStart, this.selectionEnd, finished);
        }
    }
}
