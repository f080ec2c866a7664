package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of a layout whose root is a tab strip (folder_super_config_tab_layout).
 */
public abstract class TabLayoutBinding extends ViewDataBinding {
    public static final int BINDING_ID = 0;

    public final TabLayout tabs;

    public TabLayoutBinding(Object bindingComponent, View root, TabLayout tabs) {
        super(0, root, bindingComponent);
        this.tabs = tabs;
    }
}
