/*
 * Holder subclass that keeps one fixed super folder background item.
 */
package unnamed;

import com.jallevia.launcher.folder.SuperFolderBgItem;

public class SuperFolderBgViewHolder extends SuperFolderBgHolder {
    public final SuperFolderBgItem item;

    public SuperFolderBgViewHolder(SuperFolderBgItem item) {
        this.item = item;
    }
}
