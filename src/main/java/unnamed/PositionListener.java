/*
 * A callback that receives the new position, as a single int.
 */
package unnamed;

public interface PositionListener {
    void onPositionChanged(int position);
}
