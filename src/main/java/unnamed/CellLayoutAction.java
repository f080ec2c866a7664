package unnamed;

import com.jallevia.launcher.CellLayout;

/**
 * Work on a cell layout that runs once an overlay animation ends, such as taking the search ring
 * off its overlay layer.
 */
public final class CellLayoutAction {
    public final CellLayout target;

    public CellLayoutAction(CellLayout target) {
        this.target = target;
    }
}
