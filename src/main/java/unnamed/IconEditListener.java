package unnamed;

/**
 * Told which way of editing an app icon the user picked in the icon edit grid.
 */
public interface IconEditListener {
    void onEditItemClick(IconEditItem item, int position);
}
