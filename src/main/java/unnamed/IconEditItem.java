package unnamed;

/**
 * One way to edit an app icon, shown with its icon and label.
 */
public final class IconEditItem {
    public int iconRes;
    public String label;
}
