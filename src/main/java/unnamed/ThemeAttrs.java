/*
 * Holds a shared two-element int array of fixed ids.
 */
package unnamed;

public abstract class ThemeAttrs {

    public static final int[] themeAttrIds = new int[]{2130970169, 2130970170};
}
