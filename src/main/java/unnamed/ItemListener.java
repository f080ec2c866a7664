/*
 * Single callback receiving the tapped item as a plain Object.
 */
package unnamed;

public interface ItemListener {
    void onItemClick(Object item);
}
