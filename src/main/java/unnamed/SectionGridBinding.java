/*
 * Abstract binding for a grid section keeping the root, a ShapeableImageView preview and a
 * TextView label; the binding component is passed to ViewDataBinding with no observed local
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class SectionGridBinding extends ViewDataBinding {
    public static final int BINDING_ID = 0;

    public final View root;
    public final ShapeableImageView preview;
    public final TextView label;

    public SectionGridBinding(Object bindingComponent, View root, ShapeableImageView preview, TextView label) {
        super(0, root, bindingComponent);
        this.root = root;
        this.preview = preview;
        this.label = label;
    }
}
