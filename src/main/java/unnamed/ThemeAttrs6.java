/*
 * Holds a constant table of eight int values named ATTRIBUTES.
 */
package unnamed;

public abstract class ThemeAttrs6 {
    public static final int[] ATTRIBUTES = {2130968732, 2130969344, 2130969348, 2130969820, 2130969821, 2130969822, 2130969823, 2130969893};
}
