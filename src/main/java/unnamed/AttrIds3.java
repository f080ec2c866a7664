/*
 * Holds one fixed two-element int array shared as attrs.
 */
package unnamed;

public abstract class AttrIds3 {
    public static final int[] attrs = {2130968577, 2130968578};
}
