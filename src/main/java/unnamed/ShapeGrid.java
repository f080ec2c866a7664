/*
 * Holds a grid's shape options, the set of those selected, and the grid's row and column counts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ShapeGrid {
    public final ArrayList options = new ArrayList();
    public final HashSet selectedOptions = new HashSet();
    public int rowCount;
    public int columnCount;
}
