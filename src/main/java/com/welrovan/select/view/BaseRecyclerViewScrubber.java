/*
 * Shows a horizontal strip of section labels that the user drags across to jump a paged view to
 * the matching section. The inner ScrubberText draws every entry of sections in equal-width cells
 * and maps a touch's x to a cell index. scrubTo then bolds that label, shows it in the optional
 * indicator while the finger is down, and looks up its item position in sectionPositions to choose
 * a page. Callers fill sections and sectionPositions and set targetView and cellsPerPage, and
 * refreshSections only clears the highlight and redraws.
 */
package com.welrovan.select.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevia.launcher.EditModePagedView;

import java.util.HashMap;

public class BaseRecyclerViewScrubber extends LinearLayout {
    public final ScrubberText scrubberText;
    public TextView indicator;
    public EditModePagedView targetView;
    public int cellsPerPage = 1;
    public String[] sections = new String[0];
    /**
     * Maps a label to the item position where that section starts. A label missing from the map
     * still moves the highlight and indicator, but not the page.
     */
    public HashMap<String, Integer> sectionPositions = new HashMap<>();

    public class ScrubberText extends View {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Index of the bold label, and -1 means none is bold.
         */
        public int selected = -1;

        public ScrubberText(Context context) {
            super(context);
            this.paint.setTextAlign(Paint.Align.CENTER);
            this.paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
            this.paint.setColor(Color.BLACK);
        }

        public void setLetterColor(int color) {
            this.paint.setColor(color);
            invalidate();
        }

        @Override
        public void onDraw(Canvas canvas) {
            String[] labels = BaseRecyclerViewScrubber.this.sections;
            if (labels.length == 0) {
                return;
            }
            float cell = (float) getWidth() / labels.length;
            // The ascent is negative, so subtracting half of descent plus ascent moves the
            // baseline down until the glyphs sit centred in the view's height.
            float baseline = getHeight() / 2f - (this.paint.descent() + this.paint.ascent()) / 2f;
            for (int i = 0; i < labels.length; i++) {
                this.paint.setFakeBoldText(i == this.selected);
                // Each label is centred in its own cell. For a 300 px width and 10 labels the cell
                // is 30 px, so label 2 is drawn at x 75.
                canvas.drawText(labels[i], cell * (i + 0.5f), baseline, this.paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            String[] labels = BaseRecyclerViewScrubber.this.sections;
            if (labels.length == 0) {
                return false;
            }
            // The x position is scaled to a cell index and clamped, so a touch past either edge
            // picks the first or last label. For a 300 px width, 10 labels and x 155, the index is
            // 5.
            int index = Math.max(0, Math.min(labels.length - 1, (int) (event.getX() / getWidth() * labels.length)));
            // The indicator hides when the finger lifts or the gesture is cancelled, and is shown
            // for every other event.
            boolean released = event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL;
            scrubTo(index, released);
            // Returning true claims the gesture, so the move and up events keep arriving here.
            return true;
        }
    }

    public BaseRecyclerViewScrubber(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scrubberText = new ScrubberText(context);
        addView(this.scrubberText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ScrubberText getScrubberText() {
        return this.scrubberText;
    }

    public void setScrubberIndicator(TextView indicator) {
        this.indicator = indicator;
        if (indicator != null) {
            indicator.setVisibility(INVISIBLE);
        }
    }

    public void refreshSections() {
        this.scrubberText.selected = -1;
        this.scrubberText.invalidate();
    }

    public void scrubTo(int index, boolean released) {
        this.scrubberText.selected = index;
        this.scrubberText.invalidate();
        // The index must lie within sections, and onTouchEvent clamps it before calling here.
        String label = this.sections[index];
        if (this.indicator != null) {
            this.indicator.setText(label);
            this.indicator.setVisibility(released ? INVISIBLE : VISIBLE);
        }
        Integer position = this.sectionPositions.get(label);
        if (position != null && this.targetView != null) {
            // Math.max keeps a zero or negative cellsPerPage from dividing by zero. For item
            // position 23 and 10 cells per page, the view snaps to page 2.
            this.targetView.snapToPage(position / Math.max(1, this.cellsPerPage));
        }
    }
}
