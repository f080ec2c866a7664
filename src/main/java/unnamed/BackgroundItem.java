package unnamed;

import com.jallevia.launcher.folder.SuperFolderBgItem;

/**
 * A background row of the super folder settings list.
 */
public class BackgroundItem extends FolderBgOption {
    public final SuperFolderBgItem background;

    public BackgroundItem(SuperFolderBgItem background) {
        this.background = background;
    }
}
