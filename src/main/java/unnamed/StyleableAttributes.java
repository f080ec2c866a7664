/*
 * Eight constant arrays of attribute ids, each used as one group in attribute lookups.
 */
package unnamed;

/** Attribute id arrays for styleable lookups. */
public abstract class StyleableAttributes {
    public static final int[] attrIdsOne = {2130968665, 2130968666, 2130969220, 2130969309, 2130969362};
    public static final int[] attrIdsTwo = {2130969083, 2130969084, 2130969712, 2130970250};
    public static final int[] attrIdsThree = {2130969572, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577};
    public static final int[] attrIdsFour = {2130969870, 2130969881, 2130969935, 2130969936, 2130969937, 2130969938, 2130969939,
            2130969941, 2130969942, 2130969943, 2130969946, 2130969948, 2130969949, 2130969950};
    public static final int[] attrIdsFive = {2130969927};
    /**
     * Mixes the framework attribute android.R.attr.background with app-defined ids in one group.
     */
    public static final int[] attrIdsSix = {android.R.attr.background, 2130969717, 2130969718};
    public static final int[] attrIdsSeven = {2130968576, 2130969716};
    public static final int[] attrIdsEight = {2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724};
}
