/*
 * Holds two process-wide static flags, installedFromPlay and checked, both false initially.
 */
package unnamed;

public final class InstallSourceChecker {
    public static boolean installedFromPlay;
    public static boolean checked;
}
