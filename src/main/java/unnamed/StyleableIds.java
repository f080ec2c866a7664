/*
 * Holds two attribute id arrays; EXTENDED_ATTRS begins with the platform layout_gravity attribute,
 * followed by six more ids.
 */
package unnamed;

public abstract class StyleableIds {
    public static final int[] PRIMARY_ATTRS = {2130969421, 2130970117};

    public static final int[] EXTENDED_ATTRS = {
            android.R.attr.layout_gravity,
            2130969435,
            2130969436,
            2130969437,
            2130969486,
            2130969497,
            2130969498
    };
}
