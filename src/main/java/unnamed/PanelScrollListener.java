/*
 * Told the new position when a panel changes.
 */
package unnamed;

public interface PanelScrollListener {
    void onPanelChanged(int position);
}
