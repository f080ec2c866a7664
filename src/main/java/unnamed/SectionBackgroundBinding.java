/*
 * Abstract binding exposing a section's root view and its ShapeableImageView preview; the binding
 * component is passed up and no local fields are observed.
 */
package unnamed;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class SectionBackgroundBinding extends ViewDataBinding {
    public static final int BINDING_ID = 0;

    public final View root;
    public final ShapeableImageView preview;

    public SectionBackgroundBinding(Object bindingComponent, View root, ShapeableImageView preview) {
        super(0, root, bindingComponent);
        this.root = root;
        this.preview = preview;
    }
}
