package unnamed;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.jallevia.widget.flip.FlipWidgetConfigBottomSheet;

/**
 * Small holder whose kind picks its role: kind 21 is a set of ranked layout items (items), the
 * other kinds carry one object (target, also readable as value) such as the launcher's
 * DisplaySettings. Also holds the dp conversions used by the drawer and icon cache.
 */
public final class TypedDelegate implements SelectListener {
    public final int kind;
    public Object target;
    public Object value;
    public Object items;

    public TypedDelegate(int kind) {
        this.kind = kind;
        if (kind == 21) {
            this.items = new NodeSet(0);
        }
    }

    public TypedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = target;
    }

    @Override
    public final void select(WidgetItem item) {
        ((FlipWidgetConfigBottomSheet) this.target).addWidget(item);
    }

    public final void add(RankedItem item) {
        ((NodeSet) this.items).add(item);
    }

    public static int dimensionToPixels(float dp, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    public static float dpToPx(int dp, DisplayMetrics metrics) {
        return dp * metrics.density;
    }
}
