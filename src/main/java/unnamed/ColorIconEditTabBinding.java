/*
 * Hands the inflated layout's tab_layout and view_pager to TabPagerHolder. inflate builds the
 * layout without a parent, and there are no bindings to execute.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.model.x.launcher.R;

public final class ColorIconEditTabBinding extends TabPagerHolder {

    public ColorIconEditTabBinding(View root) {
        super(null, root, root.findViewById(R.id.tab_layout), root.findViewById(R.id.view_pager));
    }

    public static ColorIconEditTabBinding inflate(LayoutInflater inflater) {
        return new ColorIconEditTabBinding(inflater.inflate(R.layout.color_icon_edit_tab_layout, null, false));
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
