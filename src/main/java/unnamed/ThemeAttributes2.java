/*
 * Holds one shared constant array of four themeAttrs values.
 */
package unnamed;

public abstract class ThemeAttributes2
{

    public static final int themeAttrs[] = {
        0x7f0402bf, 0x7f0402c4, 0x7f0403ce, 0x7f0404a8
    };

}
