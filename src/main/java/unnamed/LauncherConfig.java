/*
 * Holds one mutable static flag, read and set at runtime, for showing the hidden-apps screen.
 */
package unnamed;

public final class LauncherConfig {
    public static boolean showHiddenAppsScreen = true;
}
