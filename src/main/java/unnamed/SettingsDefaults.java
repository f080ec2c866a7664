/*
 * Holds one shared empty int array, so any loop over values runs zero times.
 */
package unnamed;

public final class SettingsDefaults {
    public static final int[] values = new int[0];
}
