/*
 * Holds one shared static array of three integer attribute ids.
 */
package unnamed;

public abstract class AttrIds4 {

    public static final int[] attrs = new int[]{2130968782, 2130968943, 2130969953};
}
