/*
 * Callback receiving the int position of a clicked item.
 */
package unnamed;

public interface ItemClickCallback {
    void onItemClick(int position);
}
