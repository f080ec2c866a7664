/*
 * Hand-built data binding for the wallpaper detail layout: the constructor looks up the title,
 * like icon, like count and related-wallpaper list by id once, then tags the root with itself;
 * there are no variables to bind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public final class WallpaperDetailBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ImageView loveIcon;
    public final TextView loveCount;
    public final RecyclerView recyclerView;

    public WallpaperDetailBinding(View root) {
        super(0, root, null);
        // findViewById returns null for an id the layout lacks, so a mismatched layout leaves
        // these final fields null.
        titleView = (TextView) root.findViewById(R.id.title_view);
        loveIcon = (ImageView) root.findViewById(R.id.love_icon);
        loveCount = (TextView) root.findViewById(R.id.love_count);
        recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
