/*
 * Holds two public static int arrays of fixed values for other code.
 */
package unnamed;

public abstract class ThemeAttrs3 {

    public static final int[] primaryAttrs = { 2130969285, 2130969385 };

    public static final int[] secondaryAttrs = { 2130969279, 2130969284, 2130969550, 2130969768 };
}
