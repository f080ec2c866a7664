package unnamed;

import com.jallevia.launcher.folder.SuperFolderBgItem;

/**
 * A background choice row showing one downloadable folder background.
 */
public final class FolderBgItem extends BackgroundItem {
    public FolderBgItem(SuperFolderBgItem background) {
        super(background);
        this.title = background.name;
    }
}
