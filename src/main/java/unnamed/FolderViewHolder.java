package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevia.launcher.OSAppLibraryOuterFolder;

/**
 * One row of a picture folder list (cover, name, size, selection mark), or a library folder view.
 */
public final class FolderViewHolder extends androidx.recyclerview.widget.o {
    public final View view;
    public ImageView image;
    public ImageView selectMark;
    public TextView folderName;
    public TextView folderSize;
    public OSAppLibraryOuterFolder folder;

    public FolderViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
