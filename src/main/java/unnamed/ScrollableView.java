/*
 * One method that passes an int state to the implementer.
 */
package unnamed;

public interface ScrollableView {
    void updateState(int state);
}
