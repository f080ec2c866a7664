/*
 * Finds its list and action button by id on the root rather than through a slot table, then tags
 * the root with this binding under R.id.dataBinding. A missing id leaves that field null.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public final class ThemeSelectLayoutBinding extends vz7 {
    public final View rootView;
    public final RecyclerView recyclerView;
    public final View actionButton;

    public ThemeSelectLayoutBinding(View root) {
        super(0, root, null);
        rootView = root;
        recyclerView = (RecyclerView) root.findViewById(R.id.select_rv);
        actionButton = root.findViewById(R.id.theme_select_goto);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void n0() {
    }

    @Override
    public boolean q0() {
        return false;
    }
}
