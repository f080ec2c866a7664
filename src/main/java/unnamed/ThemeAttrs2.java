/*
 * Declares two constant int arrays of resource ids, the first with two values and the second with
 * one.
 */
package unnamed;

public abstract class ThemeAttrs2 {
   public static final int[] primaryAttrIds = new int[]{2130968734, 2130968735};
   public static final int[] secondaryAttrIds = new int[]{2130969496};
}
