package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the generated view bindings that the calendar day cells and the search pictures use:
 * the root view and the day cell's selector and label.
 */
public abstract class BindingHolder extends vz7 {
    public static final int bindingVersion = Build.VERSION.SDK_INT;
    public final View root;
    public ImageView selector;
    public TextView dayLabel;

    public BindingHolder(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
        this.root = root;
    }
}
