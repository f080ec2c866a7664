/*
 * Holds a single-entry attribute array containing android.R.attr.orientation.
 */
package unnamed;

public abstract class OrientationAttrs {
    public static final int[] orientationAttrs;
    
    static {
        orientationAttrs = new int[] { android.R.attr.orientation };
    }
}
