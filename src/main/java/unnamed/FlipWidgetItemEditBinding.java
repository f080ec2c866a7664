/*
 * Finds the seven option image views by id once in the constructor and keeps them in final fields;
 * the base gets zero variables and no binding component. With nothing bound, executeBindings is
 * empty and hasPendingBindings always returns false.
 */
package unnamed;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.model.x.launcher.R;

/**
 * Binding of flip_widget_item_edit_layout: the row of seven edit options shown over a page of
 * the flip widget.
 */
public final class FlipWidgetItemEditBinding extends LazyViewAttacher {
    public final View root;
    public final ShapeableImageView firstOption;
    public final ShapeableImageView secondOption;
    public final ShapeableImageView thirdOption;
    public final ShapeableImageView fourthOption;
    public final ShapeableImageView fifthOption;
    public final ShapeableImageView sixthOption;
    public final ShapeableImageView seventhOption;

    /**
     * root must be the inflated edit layout; findViewById returns null for an id it lacks, and
     * that field then stays null.
     */
    public FlipWidgetItemEditBinding(View root) {
        super(0, root, null);
        this.root = root;
        this.firstOption = (ShapeableImageView) root.findViewById(R.id.first_option);
        this.secondOption = (ShapeableImageView) root.findViewById(R.id.second_option);
        this.thirdOption = (ShapeableImageView) root.findViewById(R.id.third_option);
        this.fourthOption = (ShapeableImageView) root.findViewById(R.id.fourth_option);
        this.fifthOption = (ShapeableImageView) root.findViewById(R.id.fifth_option);
        this.sixthOption = (ShapeableImageView) root.findViewById(R.id.sixth_option);
        this.seventhOption = (ShapeableImageView) root.findViewById(R.id.seventh_option);
        // Lets code that has only the root get this binding back with getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public final void executeBindings() {
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }
}
