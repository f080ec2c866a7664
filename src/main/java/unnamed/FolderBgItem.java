package unnamed;

import com.jallevia.launcher.folder.SuperFolderBgItem;

/**
 * A background choice row showing one downloadable folder background.
 */
public final class FolderBgItem extends FolderBgOption {
    public final SuperFolderBgItem background;

    public FolderBgItem(SuperFolderBgItem background) {
        this.background = background;
        this.title = background.name;
    }
}
