/*
 * Row index, offset and row size of a scroll position, each -1 until set.
 */
package unnamed;

public class ScrollPositionState {
    public int rowIndex = -1;
    public int offset = -1;
    public int rowSize = -1;
}
