/*
 * Stateless static helpers: float formulas of the form a*b/divisor + start, string concatenation,
 * and applyState, which attaches, detaches or hides a view according to a numeric state code.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Arithmetic and message helpers: centers of scaled boxes, grid cell counts, and error texts that
 * name the offending value.
 */
public final class CalendarMath {
    /**
     * Example: size 100, scale 0.5, divisor 2 and start 10 give 35. Because the division is in
     * float, a zero divisor gives infinity or NaN rather than an exception.
     */
    public static float scaledCenter(int size, float scale, float divisor, float start) {
        return size * scale / divisor + start;
    }

    public static float offset(float base, float size, float divisor, float start) {
        return base + size / divisor + start;
    }

    /**
     * For example, velocity 0.5 over time 200 with divisor 1 and start 0 gives 100.
     */
    public static float advance(float velocity, long time, float divisor, float start) {
        return velocity * time / divisor + start;
    }

    /**
     * A plain formula, for example (3 + 1) * 4 + 2 = 18; no rounding happens here, and int
     * arithmetic wraps on overflow.
     */
    public static int roundUp(int quotient, int remainder, int multiplier, int extra) {
        return (quotient + remainder) * multiplier + extra;
    }

    /**
     * The prefix comes first, so value 7 with prefix "id=" gives "id=7"; a null value becomes
     * "null".
     */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    /**
     * Appends to the caller's builder, changing it, and then returns the builder's whole text.
     */
    public static String appendWithSuffix(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String describe(Object value, String prefix) {
        return concat(value, prefix);
    }

    public static void applyState(int state, View view, ViewGroup container) {
        // Code 1 detaches the view from any ViewGroup parent; 2 attaches it to container when
        // unattached and shows it; 3 sets GONE and 4 sets INVISIBLE. Any other code does nothing.
        switch (state) {
            case 1: {
                ViewGroup parent = view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : null;
                if (parent != null) {
                    parent.removeView(view);
                }
                return;
            }
            case 2:
                // A view that already has a different parent is left there and only made visible.
                if (view.getParent() == null) {
                    container.addView(view);
                }
                view.setVisibility(View.VISIBLE);
                return;
            case 3:
                view.setVisibility(View.GONE);
                return;
            case 4:
                view.setVisibility(View.INVISIBLE);
                return;
            default:
        }
    }
}
