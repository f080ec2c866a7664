// Stand-in for AndroidX Data Binding (androidx.databinding:databinding-runtime), DataBinderMapper with binding-named methods.
package unnamed;

import android.view.View;

import java.util.List;

/**
 * Unlike Data Binding's DataBinderMapper, these lookups take no DataBindingComponent argument.
 */
public abstract class BindingMapper extends cl1 {
    public abstract List collectDependencies();

    public abstract vz7 getBindingForViews(int layoutId, View[] views);

    public abstract vz7 getBindingForView(View view, int layoutId);

    @Override
    public List a() {
        return collectDependencies();
    }

    @Override
    public vz7 b(int layoutId, View[] views) {
        return getBindingForViews(layoutId, views);
    }

    @Override
    public vz7 c(View view, int layoutId) {
        return getBindingForView(view, layoutId);
    }
}
