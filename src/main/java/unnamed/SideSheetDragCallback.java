/*
 * Supplies drag geometry for a side sheet anchored to the parent's right edge, computed from the
 * SideSheetBehavior fields m, l, o and k. Margins are read and written only through rightMargin.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends BitmapColorUtils {
    public final SideSheetBehavior sideSheet;

    public SideSheetDragCallback(SideSheetBehavior behavior) {
        this.sideSheet = behavior;
    }

    @Override
    public final int getExpandedPosition() {
        return sideSheet.m;
    }

    @Override
    public final int getStartPosition() {
        return 0;
    }

    @Override
    public final int getMinPosition() {
        SideSheetBehavior behavior = sideSheet;
        // Clamped at 0; e.g. m = 1080, l = 300 and o = 20 give 760.
        return Math.max(0, (behavior.m - behavior.l) - behavior.o);
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getRight();
    }

    @Override
    public final float getFraction(int position) {
        // Maps position m to 0 and the minimum position to 1; with the numbers above, position 920
        // gives 160 / 320 = 0.5.
        return (sideSheet.m - position) / (float) (sideSheet.m - getMinPosition());
    }

    @Override
    public final boolean isPastThreshold(View view, float velocity) {
        float f = view.getRight();
        SideSheetBehavior behavior = sideSheet;
        // Adds the scaled velocity to the view's right edge and compares the absolute sum with
        // 0.5.
        return Math.abs(velocity * behavior.k + f) > 0.5f;
    }

    @Override
    public final boolean isSwipeToStart(float xVelocity) {
        return xVelocity < 0.0f;
    }

    @Override
    public final boolean isPastHalfway(View view) {
        // Integer midpoint between m and the minimum position, e.g. (1080 + 760) / 2 = 920.
        return view.getLeft() > (sideSheet.m + getMinPosition()) / 2;
    }

    @Override
    public final boolean isFling(float xVelocity, float yVelocity) {
        // Horizontal speed must exceed the vertical speed and also 500.
        return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500.0f;
    }

    @Override
    public final int getCollapsedPosition() {
        return getMinPosition();
    }

    @Override
    public final int getMaxPosition() {
        return sideSheet.m;
    }

    @Override
    public final int getViewPosition(View view) {
        // Offsets the left edge by o, matching the o subtracted in getMinPosition.
        return view.getLeft() - sideSheet.o;
    }

    @Override
    public final void updateMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        SideSheetBehavior behavior = sideSheet;
        // Positions beyond m leave the margin untouched; e.g. m = 1080 and i = 1000 set
        // rightMargin to 80.
        if (i <= behavior.m) {
            marginLayoutParams.rightMargin = behavior.m - i;
        }
    }

    @Override
    public final int getMarginRight(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override
    public final int getEndMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override
    public final void setRightMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        marginLayoutParams.rightMargin = i;
    }
}
