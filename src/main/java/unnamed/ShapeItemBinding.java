/*
 * View binding for one shape cell; it looks up the cell's check box. Of the base class's methods,
 * n0 does nothing here, and q0 always returns false.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.model.x.launcher.R;

public final class ShapeItemBinding extends vz7 {
    public final View root;
    public final AppCompatCheckBox checkBox;

    public ShapeItemBinding(View root) {
        super(0, root, null);
        this.root = root;
        // findViewById returns null when the layout lacks R.id.check_box.
        this.checkBox = root.findViewById(R.id.check_box);
    }

    @Override
    public void n0() {
    }

    @Override
    public boolean q0() {
        return false;
    }
}
