package unnamed;

import android.view.View;
import android.widget.RadioGroup;

public abstract class SwipeBindingBase extends ViewDataBinding {
    public final RadioGroup radioGroup;

    public SwipeBindingBase(BindingComponent bindingComponent, View root, RadioGroup radioGroup) {
        super(0, root, bindingComponent);
        this.radioGroup = radioGroup;
    }
}
