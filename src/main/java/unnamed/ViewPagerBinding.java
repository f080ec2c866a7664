package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of a layout whose root is a pager (folder_super_config_view_pager).
 */
public abstract class ViewPagerBinding extends ViewDataBinding {
    public static final int BINDING_ID = 0;

    public final ViewPager2 pager;

    public ViewPagerBinding(Object bindingComponent, View root, ViewPager2 pager) {
        super(0, root, bindingComponent);
        this.pager = pager;
    }
}
