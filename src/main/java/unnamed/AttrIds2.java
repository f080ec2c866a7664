/*
 * Holds a fixed table of sixteen consecutive integer ids, exposed as one public static array.
 */
package unnamed;

public abstract class AttrIds2 {
   public static final int[] ids = {
      2130969552,
      2130969553,
      2130969554,
      2130969555,
      2130969556,
      2130969557,
      2130969558,
      2130969559,
      2130969560,
      2130969561,
      2130969562,
      2130969563,
      2130969564,
      2130969565,
      2130969566,
      2130969567
   };
}
