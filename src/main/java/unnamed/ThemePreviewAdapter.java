/*
 * The constructor lists the activity's fileRoot once, sorts the entries and keeps regular files
 * whose names start with "preview". The list is not read again later. It also builds a horizontal
 * layout manager and a 6 dp gap decoration, which the caller attaches to a RecyclerView. Each row
 * is an ImageView created in code, and binding decodes the matching file on the calling thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.ThemePreviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The horizontal strip of a theme's preview images, read from the "preview" images in the theme's
 * folder. Each image is shown two thirds of the screen wide.
 */
public final class ThemePreviewAdapter extends RecyclerView.Adapter<ThemePreviewAdapter.PreviewHolder> {
    public final ThemePreviewActivity activity;
    public final ArrayList<File> previews = new ArrayList<>();
    public final LinearLayoutManager layoutManager;
    /**
     * Adds a 6 dp gap on every side of each preview.
     */
    public final ThemeItemDecoration itemSizer;

    public ThemePreviewAdapter(ThemePreviewActivity activity, Context context) {
        this.activity = activity;
        this.layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        this.itemSizer = new ThemeItemDecoration(6, context);
        // A null fileRoot, or a listing that returns null, leaves the strip empty.
        File[] files = activity.fileRoot != null ? activity.fileRoot.listFiles() : null;
        if (files != null) {
            // Files sort by path name, so "preview1" comes before "preview2", and "preview10" also
            // comes before "preview2".
            Arrays.sort(files);
            for (File file : files) {
                // Directories are skipped, and the prefix check is case-sensitive, so
                // "Preview.png" is left out.
                if (file.isFile() && file.getName().startsWith("preview")) {
                    this.previews.add(file);
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.previews.size();
    }

    @Override
    public final PreviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setAdjustViewBounds(true);
        // Example: a 1080-pixel-wide screen gives 720-pixel images, and at 1081 pixels the integer
        // division still gives 720.
        int width = parent.getResources().getDisplayMetrics().widthPixels * 2 / 3;
        image.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PreviewHolder(image);
    }

    /**
     * decodeFile returns null for a missing or unreadable file, which leaves the view without an
     * image. Decoding is at full resolution on every bind.
     */
    @Override
    public final void onBindViewHolder(PreviewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeFile(this.previews.get(position).getAbsolutePath()));
    }

    /**
     * One preview image.
     */
    public static final class PreviewHolder extends RecyclerView.ViewHolder {
        public PreviewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
