/*
 * Holds one shared array of three fixed integer identifiers.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] attrIds = new int[]{
            2130969643,
            2130969795,
            2130970047
    };
}
