/*
 * Binding with no view fields. It only tags its root with itself under dataBinding and never
 * reports pending bindings.
 */
package unnamed;

import android.view.View;

import com.model.x.launcher.R;

public final class ToolboxThemeItemBinding extends BindingBase {
    public ToolboxThemeItemBinding(View root) {
        super(0, root, null);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
