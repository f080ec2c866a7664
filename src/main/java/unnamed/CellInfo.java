package unnamed;

import android.view.View;

/**
 * A cell of a CellLayout: the view in it, its position and span, and its screen.
 */
public final class CellInfo {
    public View cell;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX;
    public int spanY;
    public long screenId;
}
