/*
 * A zero-size view group, tagged with hide_in_inspector_tag, that reports no children to the
 * framework except while drawing them. dispatchDraw draws all children only when at least one
 * child has needsDraw set. It raises drawingChildren around the superclass call so that
 * getChildCount exposes the real count only for that pass. Layout requests are swallowed, and
 * measurement always yields zero by zero.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.model.x.launcher.R;

public class HiddenChildGroup extends ViewGroup {
    public boolean drawingChildren;

    /**
     * Draws one child onto the canvas taken from the path recorder, calling the superclass
     * directly, so the needsDraw check in dispatchDraw does not apply.
     */
    public final void drawChildLayer(PathRecorder pathRecorder, LayerChildView view, long timeMilli) {
        super.drawChild(CanvasUtils.getCanvas(pathRecorder), view, timeMilli);
    }

    public HiddenChildGroup(Context context) {
        super(context);
        setClipChildren(false);
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override // android.view.ViewGroup
    public void dispatchDraw(Canvas canvas) {
        int childCount = super.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // Every child is cast to LayerChildView, so each child must be of that type.
            if (((LayerChildView) childAt).needsDraw) {
                this.drawingChildren = true;
                try {
                    super.dispatchDraw(canvas);
                    // One superclass pass draws every child, so the loop stops at the first child
                    // that needs drawing.
                    return;
                } finally {
                    // The finally block resets the flag even if drawing throws, so getChildCount
                    // goes back to reporting zero.
                    this.drawingChildren = false;
                }
            }
        }
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override // android.view.View
    public final void requestLayout() {
    }

    @Override // android.view.ViewGroup
    public int getChildCount() {
        // The real count is visible only during dispatchDraw; everywhere else the group reports
        // itself as empty.
        if (this.drawingChildren) {
            return super.getChildCount();
        }
        return 0;
    }
}
