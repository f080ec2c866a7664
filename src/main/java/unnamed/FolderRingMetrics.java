/*
 * Holds two static, mutable sizes: an icon size of 64 and a ring inset of 4.
 */
package unnamed;

public final class FolderRingMetrics {
    public static int iconSize = 64;
    public static int ringInset = 4;
}
