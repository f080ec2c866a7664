/*
 * Data-binding base for a layout with an open-mode radio group. It keeps the root view and the
 * group as fields and passes the root up to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

public abstract class SwipeActionBinding extends ViewDataBinding {
    public static final int BINDING_ID = 0;

    public final View root;
    public final RadioGroup openModeGroup;

    public SwipeActionBinding(Object bindingComponent, View root, RadioGroup openModeGroup) {
        super(0, root, bindingComponent);
        this.root = root;
        this.openModeGroup = openModeGroup;
    }
}
