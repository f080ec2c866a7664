/*
 * Holds one keyframe's state for a widget in a motion layout: bounds, rotation, visibility,
 * easing, custom attributes and an optional MotionPath. States sort by sortKey. copyFrom fills the
 * attributes from a constraint, and setBounds sets x, y, width and height. setupPath then turns x
 * and y into a radius and an angle around a reference state, and getCenter reverses that through
 * the path's position. This means x and y mean bounds before setupPath and polar coordinates after
 * it, so setBounds must run on both states first.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public final class ConstraintWidgetState implements Comparable {
    public static final String[] ATTRIBUTE_NAMES = {"position", "", "", "width", "height", "pathRotate"};
    public Easing easing;
    public float height;
    public MotionPath path;
    public float pathRotate;
    public int pathMode;
    public int positionType;
    public float rotation;
    public float sortKey;
    public float time;
    public double[] velocityValues;
    public float width;
    public float x;
    public float y;
    public int visibility;
    public LinkedHashMap customAttributes;
    public int customCount;
    public double[] positionValues;

    /**
     * NaN in pathRotate marks it as not given, which setupPath checks. positionType and pathMode
     * start at -1, and both value arrays hold 18 slots.
     */
    public ConstraintWidgetState() {
        visibility = 0;
        rotation = Float.NaN;
        positionType = -1;
        pathMode = -1;
        pathRotate = Float.NaN;
        path = null;
        customAttributes = new LinkedHashMap();
        customCount = 0;
        positionValues = new double[18];
        velocityValues = new double[18];
    }

    /**
     * Returns true when two floats differ by more than 1e-6. When either is NaN, it returns true
     * only if exactly one is NaN. For example, 1.0 and 1.0000005 gives false, NaN and NaN gives
     * false, and NaN and 0 gives true.
     */
    public static boolean isDifferent(final float value, final float other) {
        final boolean nan = Float.isNaN(value);
        final boolean mismatch = true;
        boolean different = true;
        if (!nan && !Float.isNaN(other)) {
            if (Math.abs(value - other) <= 1.0E-6f) {
                different = false;
            }
            return different;
        }
        return Float.isNaN(value) != Float.isNaN(other) && mismatch;
    }

    /**
     * Picks x, y, width and height out of values by their type code, with each defaulting to 0. It
     * then writes two interpolated floats, one for progressX into out[0] and one for progressY
     * into out[1]. values must be at least as long as types.
     */
    public static void solveSpline(final float progressX, final float progressY, final float[] out, final int[] types, final double[] values, final double[] slopes) {
        float x = 0.0f;
        float width = 0.0f;
        float y = 0.0f;
        float height = 0.0f;
        // The codes map 1 to x, 2 to y, 3 to width and 4 to height, and any other code is ignored.
        // When a code repeats, the later entry wins.
        for (int i = 0; i < types.length; i++) {
            final float value = (float)values[i];
            final double slope = slopes[i];
            final int type = types[i];
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type == 4) {
                            height = value;
                        }
                    }
                    else {
                        width = value;
                    }
                }
                else {
                    y = value;
                }
            }
            else {
                x = value;
            }
        }
        final float r = CalendarMath.offset(0.0f, width, 2.0f, x);
        final float s = CalendarMath.offset(0.0f, height, 2.0f, y);
        out[0] = Bezier.interpolate(width * 1.0f + r, progressX, (1.0f - progressX) * r, 0.0f);
        out[1] = Bezier.interpolate(height * 1.0f + s, progressY, (1.0f - progressY) * s, 0.0f);
    }

    /**
     * Copies easing, positionType, pathMode, rotation and visibility from constraint.d and
     * pathRotate from constraint.e. Custom attributes are merged from constraint.g into the
     * existing map, and a key already present is overwritten.
     */
    public final void copyFrom(final androidx.constraintlayout.widget.c constraint) {
        this.easing = Easing.c(constraint.d.easingName);
        final ConstraintParams params = constraint.d;
        this.positionType = params.positionType;
        this.pathMode = params.pathMode;
        this.rotation = params.rotation;
        this.visibility = params.visibility;
        this.pathRotate = constraint.e.pathRotate;
        for (final String s : (Set<String>) constraint.g.keySet()) {
            final CustomAttribute customAttribute = (CustomAttribute)constraint.g.get((Object)s);
            if (customAttribute != null) {
                final int type = BatteryTextFormatter.ordinalOf(customAttribute.c);
                // Attributes whose type ordinal is 4, 5 or 7 are not copied, and null entries are
                // skipped.
                if (type != 4 && type != 5 && type != 7) {
                    this.customAttributes.put((Object)s, (Object)customAttribute);
                }
            }
        }
    }

    /**
     * Writes the widget's center into out[offset] and out[offset + 1]. It starts from the stored
     * bounds, overridden by any values whose types codes are 1 to 4, which are mapped as in
     * solveSpline.
     */
    public final void getCenter(final double position, final int[] types, final double[] values, final float[] out, final int offset) {
        float x = this.x;
        float y = this.y;
        float width = this.width;
        float height = this.height;
        for (int i = 0; i < types.length; ++i) {
            final float value = (float)values[i];
            final int type = types[i];
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type == 4) {
                            height = value;
                        }
                    }
                    else {
                        width = value;
                    }
                }
                else {
                    y = value;
                }
            }
            else {
                x = value;
            }
        }
        // With a path set, x is a radius and y an angle in radians, as left by setupPath. For
        // example, if the path reports (100, 100), a radius of 10 and an angle of 0 give a center
        // of (100, 90), and an angle of π/2 gives (110, 100).
        if (this.path != null) {
            final float[] pos = new float[2];
            this.path.getPosition(position, pos, new float[2]);
            final float pathX = pos[0];
            final float pathY = pos[1];
            final double radius = x;
            final double angle = y;
            // Subtracting half the size turns the center into a top-left corner, so that the
            // shared lines below can add it back.
            x = (float)(Math.sin(angle) * radius + pathX - width / 2.0f);
            y = (float)(pathY - Math.cos(angle) * radius - height / 2.0f);
        }
        // Without a path this is just the middle of the box; for example, x = 10 and width = 20
        // give 20.
        out[offset] = width / 2.0f + x + 0.0f;
        out[offset + 1] = height / 2.0f + y + 0.0f;
    }

    /**
     * Orders ascending by sortKey using Float.compare, which puts NaN last. Comparing with an
     * object of any other class throws ClassCastException.
     */
    @Override
    public final int compareTo(final Object o) {
        return Float.compare(this.sortKey, ((ConstraintWidgetState)o).sortKey);
    }

    public final void setBounds(final float x, final float y, final float width, final float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Uses the vector from the reference state's center to this state's center, which requires
     * both to hold bounds at this point. x is replaced by that distance, and y by its angle plus
     * π/2, or by pathRotate converted to radians when it is set. For example, a center of (100,
     * 50) against (100, 100) gives a radius of 50 and an angle of 0, and getCenter returns (100,
     * 50) when the path reports (100, 100).
     */
    public final void setupPath(final MotionPath path, final ConstraintWidgetState constraintWidgetState) {
        final double n = this.x + this.width / 2.0f - constraintWidgetState.x - constraintWidgetState.width / 2.0f;
        final double n2 = this.y + this.height / 2.0f - constraintWidgetState.y - constraintWidgetState.height / 2.0f;
        this.path = path;
        this.x = (float)Math.hypot(n2, n);
        if (Float.isNaN(this.pathRotate)) {
            this.y = (float)(Math.atan2(n2, n) + 1.5707963267948966);
        }
        else {
            this.y = (float)Math.toRadians(this.pathRotate);
        }
    }

    /**
     * Leaves every field at its Java default: customAttributes and both arrays are null, and
     * rotation and pathRotate are 0 rather than NaN.
     */
    public ConstraintWidgetState(int i) {
    }
}
