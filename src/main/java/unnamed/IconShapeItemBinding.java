/*
 * Data binding for one icon shape row, exposing its radio button. It has no variables to bind and
 * never reports pending bindings.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.model.x.launcher.R;

public final class IconShapeItemBinding extends ViewDataBinding {
    public final AppCompatRadioButton widgetViews;

    public IconShapeItemBinding(View root) {
        super(0, root, null);
        widgetViews = (AppCompatRadioButton) root.findViewById(R.id.icon_shape_radio);
        // Clears the root's plain tag before storing this binding under the keyed R.id.dataBinding
        // tag.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
