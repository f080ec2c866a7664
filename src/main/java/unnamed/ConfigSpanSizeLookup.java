package unnamed;

import com.jallevia.launcher.folder.FolderSuperConfigActivity;

/**
 * Span sizes of the folder settings list over four columns: grid and background choices sit two
 * to a row, every other row takes the full width.
 */
public final class ConfigSpanSizeLookup extends GridSpanCalculator {
    public final FolderSuperConfigActivity activity;

    public ConfigSpanSizeLookup(FolderSuperConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getSpanSize(int position) {
        int type = ((FolderItem) this.activity.items.get(position)).type;
        return type == this.activity.gridItemType || type == this.activity.backgroundItemType ? 2 : 4;
    }
}
