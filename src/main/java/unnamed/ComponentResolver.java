/*
 * Single-method contract giving a yes or no answer for a folder, an item and a component name.
 */
package unnamed;

import android.content.ComponentName;

public interface ComponentResolver {
    boolean canResolve(FolderInfo folderInfo, ItemInfo itemInfo, ComponentName componentName);
}
