/*
 * Binds each FolderInfo in folders to an OSAppLibraryOuterFolder view, copying in its apps and
 * title and redrawing the view. folderMap records the view last bound to each folder, so other
 * code can reach a folder's preview through its info.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.OSAppLibraryOuterFolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The folders of the app library, each drawn as a square preview of its first apps. folderMap
 * keeps the preview view bound to each folder; currentFolder is the one whose open is pending.
 */
public final class FolderAdapter2 extends RecyclerView.Adapter {
    public final HashMap folderMap;
    public final ArrayList folders;
    public Object currentFolder;
    public Object hostActivity;

    public FolderAdapter2(HashMap folderMap, ArrayList folders) {
        this.folderMap = folderMap;
        this.folders = folders;
    }

    @Override
    public final int getItemCount() {
        return this.folders.size();
    }

    @Override
    public final androidx.recyclerview.widget.o onCreateViewHolder(ViewGroup parent, int viewType) {
        OSAppLibraryOuterFolder folderView = new OSAppLibraryOuterFolder(parent.getContext(), null);
        // Height is half the parent's width, e.g. 540 px for a 1080 px parent. While the parent is
        // not laid out its width is 0, so 160 dp converted by display density is used instead.
        int size = parent.getWidth() > 0 ? parent.getWidth() / 2 : (int) (parent.getResources().getDisplayMetrics().density * 160.0f);
        folderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        // The holder keeps a typed reference to the folder view so binding needs no cast of
        // itemView.
        FolderViewHolder holder = new FolderViewHolder(folderView);
        holder.folder = folderView;
        return holder;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.o holder, int position) {
        FolderInfo info = (FolderInfo) this.folders.get(position);
        OSAppLibraryOuterFolder folderView = ((FolderViewHolder) holder).folder;
        folderView.x = info;
        // Clear before addAll, because a recycled view still holds the previous folder's apps.
        folderView.items.clear();
        folderView.items.addAll(info.apps);
        folderView.setContentDescription(info.title);
        folderView.invalidate();
        // Entries are only added or replaced here, never removed.
        this.folderMap.put(info, folderView);
    }
}
