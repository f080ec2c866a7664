/*
 * Abstract binding keeping a section's root and its title TextView; the binding component is
 * passed up with no observed local fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class SectionTitleBinding extends ViewDataBinding {
    public static final int BINDING_ID = 0;

    public final View root;
    public final TextView title;

    public SectionTitleBinding(Object bindingComponent, View root, TextView title) {
        super(0, root, bindingComponent);
        this.root = root;
        this.title = title;
    }
}
