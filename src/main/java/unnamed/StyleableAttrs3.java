/*
 * Holds one attribute id array: two platform attributes, minWidth and minHeight, followed by
 * eleven numeric ids.
 */
package unnamed;

public abstract class StyleableAttrs3 {

    public static final int[] attributeIds = {android.R.attr.minWidth, android.R.attr.minHeight, 2130968788, 2130968790, 2130968791, 2130968793, 2130968794, 2130968796, 2130968984, 2130968985, 2130968987, 2130968988, 2130968990};
}
