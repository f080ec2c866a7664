package unnamed;

import android.view.View;

import com.jallevia.launcher.folder.FolderSuperLayout;

/**
 * A cell of a super folder's grid. The last cell stands for the whole folder when it shows the
 * preview of the apps that do not fit, and opens the folder like a click on it; any other cell
 * starts its app.
 */
public final class FolderItemClickListener implements View.OnClickListener {
    public final FolderSuperLayout folderLayout;
    public final int position;
    public final FolderGridAdapter adapter;

    public FolderItemClickListener(FolderSuperLayout folderLayout, int position, FolderGridAdapter adapter) {
        this.folderLayout = folderLayout;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        FolderSuperLayout layout = this.folderLayout;
        boolean preview = !layout.getSwiperOpen() && this.position == this.adapter.getItemCount() - 1
                && this.adapter.items.size() > layout.getSpanX() * layout.getSpanY();
        if (preview || this.position >= this.adapter.items.size()) {
            new ClickHandler2(6, layout).onClick(view);
            return;
        }
        AppInfo app = (AppInfo) this.adapter.items.get(this.position);
        UiUtils.startActivitySafely(view.getContext(), app.getIntent());
    }
}
