/*
 * Holds the image and title views found by id in an inflated row, so binding code reuses them
 * without repeated lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

/**
 * 图标+标题
 */
public final class IconTitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView icon;

    public IconTitleViewHolder(View view) {
        super(view);
        this.icon = view.findViewById(R.id.image);
        this.title = view.findViewById(R.id.title);
    }
}
