// Stand-in for AndroidX Data Binding (androidx.databinding:databinding-runtime), ViewDataBinding; the work is LazyViewAttacher's.
package unnamed;

import android.view.View;

public abstract class BaseBinding extends LazyViewAttacher {
    public BaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
