/*
 * A mutable holder of a locale string and the ints mcc and mnc.
 */
package unnamed;

public final class LauncherPrefs {
    public String locale;
    public int mcc;
    public int mnc;
}
