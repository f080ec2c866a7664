/*
 * Finds the card, border, four corner images and content column by id once in the constructor and
 * keeps them in final fields. With no bound variables, n0 does nothing and q0 never reports
 * pending work.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.model.x.launcher.R;

/**
 * Binding of folder_expand_layout: the card behind an expanded folder, its border and four
 * corner pieces, and the content column.
 */
public final class FolderExpandBinding extends vz7 {
    public final View root;
    public final CardView bgCard;
    public final View bgBorder;
    public final ImageView bgLeftTop;
    public final ImageView bgLeftBottom;
    public final ImageView bgRightTop;
    public final ImageView bgRightBottom;
    public final LinearLayout contentView;

    /**
     * root must be the inflated folder_expand_layout; an id it lacks leaves that field null.
     */
    public FolderExpandBinding(View root) {
        super(0, root, null);
        this.root = root;
        this.bgCard = (CardView) root.findViewById(R.id.bg_card);
        this.bgBorder = root.findViewById(R.id.bg_border);
        this.bgLeftTop = (ImageView) root.findViewById(R.id.bg_left_top);
        this.bgLeftBottom = (ImageView) root.findViewById(R.id.bg_left_bottom);
        this.bgRightTop = (ImageView) root.findViewById(R.id.bg_right_top);
        this.bgRightBottom = (ImageView) root.findViewById(R.id.bg_right_bottom);
        this.contentView = (LinearLayout) root.findViewById(R.id.content_view);
        // Lets code that has only the root get this binding back with getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public final void n0() {
    }

    @Override
    public final boolean q0() {
        return false;
    }
}
