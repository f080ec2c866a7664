/*
 * Holds a one-element array of a theme attribute resource id as a shared constant.
 */
package unnamed;

public abstract class ThemeAttrs5 {
    public static final int[] THEME_ATTRS = new int[]{
            2130969096
    };

}
