/*
 * Keeps the pattern as an ordered list of cells plus a 3x3 grid of flags marking which cells are
 * taken, and clearCells, setPattern and addCell change the two together. onTouchEvent maps touches
 * to cells with hitCell, grows the pattern and reports to the listener. onDraw paints the dots,
 * then the path through the first cells of the pattern, extended to the finger while a pattern is
 * in progress. Geometry comes from the view size minus padding, split into three equal columns and
 * rows. SavedState keeps the pattern as a string that restore reads back one digit per cell.
 */
package com.jallevia.launcher.locker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AdEntity;
import unnamed.Cell;
import unnamed.DisplayMode;
import unnamed.PatternListener;

/**
 * A three by three grid of dots on which a pattern is drawn by dragging from dot to dot. The
 * listener hears when a pattern starts, is cleared, and is complete. In Wrong mode the drawn path
 * turns red; in Animate mode a given pattern is replayed dot by dot.
 */
public class LockPatternView extends View {
    /**
     * Time, in milliseconds, that each replayed cell adds in Animate mode.
     */
    public static final int ANIMATE_STEP_MS = 700;
    public final ArrayList<Cell> pattern = new ArrayList<>(9);
    /**
     * Indexed [row][column]; true for each cell in pattern, so hitCell does not return a cell
     * twice.
     */
    public final boolean[][] drawnCells = new boolean[3][3];
    public DisplayMode displayMode = DisplayMode.Correct;
    public PatternListener listener;
    public boolean inputEnabled = true;
    public boolean inStealthMode;
    public boolean tactileFeedbackEnabled = true;
    /**
     * True from the first hit cell until the finger lifts or the gesture is cancelled; while true,
     * onDraw extends the path to touchX, touchY.
     */
    public boolean patternInProgress;
    public float startMode = 0.0F;
    public float endMode = 1.0F;
    /**
     * Multiplier on the dot radius, driven by startCellAnimation; 1 draws dots at normal size.
     */
    public float dotScale = 1.0F;
    public float touchX = -1.0F, touchY = -1.0F;
    public long animatingStart;
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path currentPath = new Path();

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        dotPaint.setColor(0xFF757575);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        // Stroke width is 4 dp scaled by display density, so 12 px at density 3.
        pathPaint.setStrokeWidth(4.0F * getResources().getDisplayMetrics().density);
    }

    public void setOnPatternListener(PatternListener listener) {
        this.listener = listener;
    }

    public void setInStealthMode(boolean stealth) {
        inStealthMode = stealth;
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        tactileFeedbackEnabled = enabled;
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        // The replay restarts from now, and the touch point moves to the centre of the first cell.
        if (mode == DisplayMode.Animate) {
            animatingStart = System.currentTimeMillis();
            if (!pattern.isEmpty()) {
                Cell first = pattern.get(0);
                touchX = centerX(first.column);
                touchY = centerY(first.row);
            }
        }
        invalidate();
    }

    public void setPattern(DisplayMode mode, List<Cell> cells) {
        // Clearing first makes the new cells replace the old pattern instead of extending it.
        clearCells();
        pattern.addAll(cells);
        for (Cell cell : cells) {
            drawnCells[cell.row][cell.column] = true;
        }
        setDisplayMode(mode);
    }

    public void clearPattern() {
        clearCells();
        // The mode goes back to Correct, so the next pattern is not drawn red.
        displayMode = DisplayMode.Correct;
        invalidate();
    }

    public void startCellAnimation(float start, float end, long duration, AdEntity cellState, Runnable onEnd) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(duration);
        // Each animation frame stores the value in dotScale and redraws, so all nine dots grow or
        // shrink together.
        animator.addUpdateListener(animation -> {
            dotScale = (Float) animation.getAnimatedValue();
            invalidate();
        });
        if (onEnd != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onEnd.run();
                }
            });
        }
        animator.start();
    }

    public final void clearCells() {
        pattern.clear();
        for (boolean[] row : drawnCells) {
            Arrays.fill(row, false);
        }
    }

    public final float cellWidth() {
        // Width of one column inside the padding: a 330 px view with 15 px padding on each side
        // gives 100.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3.0F;
    }

    public final float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / 3.0F;
    }

    public final float centerX(int column) {
        // Centre of a column: with the numbers above, column 2 is at 15 + 200 + 50 = 265.
        return getPaddingLeft() + column * cellWidth() + cellWidth() / 2;
    }

    public final float centerY(int row) {
        return getPaddingTop() + row * cellHeight() + cellHeight() / 2;
    }

    public final Cell hitCell(float x, float y) {
        // The int cast truncates toward zero, so a point slightly left of or above the grid still
        // maps to column or row 0. The radius test below then rejects it, because it lies far from
        // that cell's centre.
        int column = (int) ((x - getPaddingLeft()) / cellWidth());
        int row = (int) ((y - getPaddingTop()) / cellHeight());
        if (row < 0 || row > 2 || column < 0 || column > 2) {
            return null;
        }
        // A hit needs the touch within 35% of the smaller cell side from the centre, which leaves
        // gaps a drag can cross without selecting. Cells already drawn are skipped.
        float radius = Math.min(cellWidth(), cellHeight()) * 0.35F;
        if (Math.hypot(x - centerX(column), y - centerY(row)) > radius || drawnCells[row][column]) {
            return null;
        }
        return Cell.of(row, column);
    }

    public final void addCell(Cell cell) {
        // A straight jump over a cell adds the skipped cell first. A middle exists only when both
        // the row sum and the column sum are even: (0,0) to (2,2) gives sums 2,2 and middle (1,1);
        // (0,0) to (0,2) gives (0,1); (0,0) to (1,2) has row sum 1, so nothing is added. A middle
        // already taken is not added again.
        if (!pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            int middleRow = last.row + cell.row;
            int middleColumn = last.column + cell.column;
            if (middleRow % 2 == 0 && middleColumn % 2 == 0 && !drawnCells[middleRow / 2][middleColumn / 2]) {
                Cell middle = Cell.of(middleRow / 2, middleColumn / 2);
                drawnCells[middle.row][middle.column] = true;
                pattern.add(middle);
            }
        }
        drawnCells[cell.row][cell.column] = true;
        pattern.add(cell);
        // Feedback fires once per call, even when a middle cell was added as well.
        if (tactileFeedbackEnabled) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false ignores the whole gesture while input or the view is disabled.
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new touch drops the previous pattern and its Wrong colour.
                clearCells();
                displayMode = DisplayMode.Correct;
                Cell hit = hitCell(x, y);
                if (hit != null) {
                    patternInProgress = true;
                    addCell(hit);
                    if (listener != null) {
                        listener.onPatternStart();
                    }
                } else if (listener != null) {
                    // A touch that misses every cell is reported as a cleared pattern.
                    listener.onPatternCleared();
                }
                touchX = x;
                touchY = y;
                invalidate();
                // Returning true for the down event is what lets the view receive the moves and
                // the lift of the same gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                Cell next = hitCell(x, y);
                if (next != null) {
                    // A gesture that began between cells starts the pattern at the first cell it
                    // reaches.
                    if (!patternInProgress) {
                        patternInProgress = true;
                        if (listener != null) {
                            listener.onPatternStart();
                        }
                    }
                    addCell(next);
                }
                touchX = x;
                touchY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // The pattern stays drawn after the lift until the next touch or clearPattern. The
                // listener gets a copy, so clearing later does not change the list it holds.
                if (patternInProgress && !pattern.isEmpty()) {
                    patternInProgress = false;
                    if (listener != null) {
                        listener.onPatternDetected(new ArrayList<>(pattern));
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the pattern without reporting it as detected.
                patternInProgress = false;
                clearCells();
                if (listener != null) {
                    listener.onPatternCleared();
                }
                invalidate();
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int shown = pattern.size();
        if (displayMode == DisplayMode.Animate) {
            long elapsed = System.currentTimeMillis() - animatingStart;
            // One more cell is shown every 700 ms. With three cells, 0 ms shows 1, 700 ms shows 2
            // and 1400 ms shows all 3; at 2800 ms elapsed / 700 reaches 4 and the replay restarts.
            shown = (int) Math.min(pattern.size(), elapsed / ANIMATE_STEP_MS + 1);
            if (elapsed / ANIMATE_STEP_MS >= pattern.size() + 1) {
                animatingStart = System.currentTimeMillis();
            }
            // Each draw requests another frame, so the replay keeps running while the mode is
            // Animate.
            postInvalidateOnAnimation();
        }
        // Stealth mode hides the path and its circles unless the pattern is shown as Wrong; the
        // dots are still drawn.
        boolean drawPath = !inStealthMode || displayMode == DisplayMode.Wrong;
        pathPaint.setColor(displayMode == DisplayMode.Wrong ? 0xFFFF4444 : 0x99757575);
        // Dots are 8% of the smaller cell side times dotScale; the circles around chosen cells are
        // twice that.
        float dotRadius = Math.min(cellWidth(), cellHeight()) * 0.08F * dotScale;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                canvas.drawCircle(centerX(column), centerY(row), dotRadius, dotPaint);
            }
        }
        if (!drawPath || shown == 0) {
            return;
        }
        // rewind empties the path but keeps its storage for reuse on the next frame.
        currentPath.rewind();
        for (int i = 0; i < shown; i++) {
            Cell cell = pattern.get(i);
            if (i == 0) {
                currentPath.moveTo(centerX(cell.column), centerY(cell.row));
            } else {
                currentPath.lineTo(centerX(cell.column), centerY(cell.row));
            }
            canvas.drawCircle(centerX(cell.column), centerY(cell.row), dotRadius * 2, pathPaint);
        }
        if (patternInProgress) {
            currentPath.lineTo(touchX, touchY);
        }
        canvas.drawPath(currentPath, pathPaint);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.pattern = ChooseLockPattern.patternToString(pattern);
        state.displayMode = displayMode.ordinal();
        state.inputEnabled = inputEnabled;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        SavedState state = (SavedState) parcelable;
        super.onRestoreInstanceState(state.getSuperState());
        ArrayList<Cell> cells = new ArrayList<>();
        // Each character is read as a digit from '1' to '9' in row order: '5' gives code 4, so row
        // 1, column 1.
        for (char digit : state.pattern.toCharArray()) {
            int code = digit - '1';
            cells.add(Cell.of(code / 3, code % 3));
        }
        // The saved ordinal picks the mode, so the order of DisplayMode's constants must be the
        // same at save and restore.
        setPattern(DisplayMode.values()[state.displayMode], cells);
        inputEnabled = state.inputEnabled;
    }

    /** The drawn pattern, its display mode and whether input is on. */
    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator CREATOR = new LockPatternParcelableCreator();
        public String pattern = "";
        public int displayMode;
        public boolean inputEnabled;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            // Fields are read in the order writeToParcel writes them; the boolean travels as an
            // int, 1 for true.
            pattern = in.readString();
            displayMode = in.readInt();
            inputEnabled = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(pattern);
            out.writeInt(displayMode);
            out.writeInt(inputEnabled ? 1 : 0);
        }
    }
}
