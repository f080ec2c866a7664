package unnamed;

import java.util.ArrayList;

/**
 * The rows of the wallpaper category list, in display order.
 */
public final class AnchorData {
    public final ArrayList<CategoryRow> rows = new ArrayList<>();
}
