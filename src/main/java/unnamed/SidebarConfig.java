/*
 * Holds one static flag, shared across the process, for keeping the overlay view.
 */
package unnamed;

public final class SidebarConfig {
    public static boolean keepOverlayView;
}
