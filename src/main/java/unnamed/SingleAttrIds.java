/*
 * Exposes one fixed integer id in a public static array.
 */
package unnamed;

public abstract class SingleAttrIds {
    public static final int[] ids = {
            2130969121
    };
}
