package unnamed;

import com.jallevia.launcher.folder.FolderSuperConfigActivity;

import java.util.ArrayList;

/**
 * Spans of the folder background grid (four columns): a background takes one cell, any other
 * row takes the whole width.
 */
public final class FolderSpanSizeLookup extends GridSpanCalculator {
    public final FolderSuperConfigActivity activity;
    public final ArrayList items;

    public FolderSpanSizeLookup(FolderSuperConfigActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getSpanSize(int position) {
        return position < this.items.size() && this.items.get(position) instanceof FolderBgOption ? 1 : 4;
    }
}
