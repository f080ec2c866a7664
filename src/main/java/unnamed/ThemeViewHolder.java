/*
 * Holds the views of one theme card in a list. The constructor sets none of the fields, so each
 * stays null until code outside this class assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout descriptionContainer;
    public TextView themeName;
    public ImageView likeIcon;
    public TextView likeNum;
    public LinearLayout likeButton;
    public ImageView imageView;
    public ImageView primeIcon;

    public ThemeViewHolder(View itemView) {
        super(itemView);
    }
}
