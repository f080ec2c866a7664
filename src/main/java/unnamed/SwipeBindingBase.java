/*
 * Binding subclass that keeps its own reference to the same radio group it passes up as the
 * open-mode group.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

public abstract class SwipeBindingBase extends SwipeActionBinding {
    public final RadioGroup radioGroup;

    public SwipeBindingBase(BindingComponent bindingComponent, View root, RadioGroup radioGroup) {
        super(bindingComponent, root, radioGroup);
        this.radioGroup = radioGroup;
    }
}
