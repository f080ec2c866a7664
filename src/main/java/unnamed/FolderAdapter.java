/*
 * RecyclerView adapter that lists image folders for ImageSelectorActivity. b() gives the row count
 * from folders, and k() inflates a row and caches its views in a FolderViewHolder. i() fills those
 * views with the name, the picture count, a check mark on the row at selectedIndex and the first
 * image as cover. Each row's click goes to a DialogButtonListener holding the adapter, the holder
 * and the folder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.entry.Image;
import com.model.x.launcher.R;

import java.io.File;
import java.util.ArrayList;

public final class FolderAdapter extends androidx.recyclerview.widget.g {

     @Override
    public final int b() {
        // A null folder list counts as zero rows.
        ArrayList<ImageFolder> arrayList = this.folders;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
        public final androidx.recyclerview.widget.o k(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since the RecyclerView attaches the row itself.
        View view = this.inflater.inflate(R.layout.adapter_folder, parent, false);
        FolderViewHolder viewHolder = new FolderViewHolder(view);
        viewHolder.image = (ImageView) view.findViewById(R.id.iv_image);
        viewHolder.selectMark = (ImageView) view.findViewById(R.id.iv_select);
        viewHolder.folderName = (TextView) view.findViewById(R.id.tv_folder_name);
        viewHolder.folderSize = (TextView) view.findViewById(R.id.tv_folder_size);
        return viewHolder;
    }

     @Override
    public final void i(androidx.recyclerview.widget.o holder, int position) {
        FolderViewHolder viewHolder = (FolderViewHolder) holder;
        ImageSelectorActivity context = this.activity;
        ImageFolder folder = (ImageFolder) this.folders.get(position);
        ArrayList<Image> arrayList = folder.images;
        viewHolder.folderName.setText(folder.name);
        // Only the row whose position equals selectedIndex shows the mark; the rest are GONE and
        // take no space.
        viewHolder.selectMark.setVisibility(this.selectedIndex == position ? View.VISIBLE : View.GONE);
        // A folder without images shows the none text and clears the image, so a recycled row does
        // not keep an old cover.
        if (arrayList == null || arrayList.isEmpty()) {
            viewHolder.folderSize.setText(context.getResources().getString(R.string.none_picture));
            viewHolder.image.setImageBitmap(null);
        } else {
            // Example: 1 image shows "1 " plus the single string, and 7 images show "7 " plus the
            // more string.
            if (arrayList.size() == 1) {
                viewHolder.folderSize.setText(arrayList.size() + " " + context.getResources().getString(R.string.single_picture));
            } else {
                viewHolder.folderSize.setText(arrayList.size() + " " + context.getResources().getString(R.string.more_picture));
            }

            // The first image of the folder serves as its cover
            if (arrayList.get(0).uri != null) {
                // The uri is preferred, and the file path is used only when the uri is null.
                com.bumptech.glide.a.f(context).p(arrayList.get(0).uri).D(false).h(StateCheckPolicy.firstPolicy).P(viewHolder.image);
            } else {
                com.bumptech.glide.a.f(context).q(new File(arrayList.get(0).path)).D(false).h(StateCheckPolicy.firstPolicy).P(viewHolder.image);
            }
        }
        // A new listener is set on each bind, so it holds the current folder.
        viewHolder.a.setOnClickListener(new DialogButtonListener(this, viewHolder, folder, 4));
    }

    public ArrayList folders;
    public ImageSelectorActivity activity;
    public LayoutInflater inflater;
    public int selectedIndex;
    public LauncherTaskHandler listener;
}
