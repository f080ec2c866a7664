/*
 * Holds a compile-time constant feature switch for the compact layout, fixed at false.
 */
package unnamed;

public final class LauncherFeatures {
    public static final boolean compactLayout = false;
}
