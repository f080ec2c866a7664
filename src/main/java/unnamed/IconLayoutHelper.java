/*
 * Callback to reset a layout, or refresh it animated or forced.
 */
package unnamed;

public interface IconLayoutHelper {
    void resetLayout();

    void refreshLayout(boolean animate, boolean force);
}
