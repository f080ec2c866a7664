/*
 * Handles a click on a cell of an expanded folder. The last visible slot opens the whole folder
 * when there are more apps than slots. Any other cell launches its app through the launcher.
 */
package unnamed;

import android.view.View;

import com.jallevia.launcher.FolderExpandLayout;
import com.jallevia.launcher.Launcher;

public final class FolderAppClickListener implements View.OnClickListener {
    public final ExpandFolderGridAdapter adapter;
    public final int position;

    public FolderAppClickListener(ExpandFolderGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        FolderExpandLayout folderLayout = this.adapter.folderLayout;
        Launcher launcher = (Launcher) folderLayout.getContext();
        int expandMode = folderLayout.expandMode;
        // The last slot depends on expandMode: 0 gives 8 (nine cells), 1 gives 3, and 3 gives 11
        // or 17 by layout; any other mode gives -1, so no cell matches.
        int lastSlot = expandMode == 0 ? 8 : expandMode == 1 ? 3 : expandMode == 3 ? (folderLayout.is6x2Layout ? 11 : 17) : -1;
        // e.g. mode 0 with 12 apps: slot 8 opens the folder instead of launching the ninth app;
        // with exactly 9 apps slot 8 launches its app.
        if (this.position == lastSlot && this.adapter.sortedItems.size() > lastSlot + 1) {
            launcher.onClick(folderLayout.folderIcon);
            return;
        }
        AppInfo appInfo = (AppInfo) this.adapter.sortedItems.get(this.position);
        launcher.launchFromView(v, appInfo.getIntent(), appInfo);
    }
}
