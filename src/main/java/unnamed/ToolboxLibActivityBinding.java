/*
 * Finds the toolbox screen's header, content container and two RecyclerViews once from the
 * inflated root and keeps them as fields. The root is tagged with this binding under the
 * dataBinding id, and hasPendingBindings always reports false.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public final class ToolboxLibActivityBinding extends BindingBase {
    public final View header;
    public final LinearLayout contentContainer;
    public final RecyclerView toolsRecycler;
    public final RecyclerView switchesRecycler;

    public ToolboxLibActivityBinding(View root) {
        super(0, root, null);
        header = root.findViewById(R.id.header);
        contentContainer = (LinearLayout) root.findViewById(R.id.content_container);
        toolsRecycler = (RecyclerView) root.findViewById(R.id.tools_recycler);
        switchesRecycler = (RecyclerView) root.findViewById(R.id.switches_recycler);
        // Clears the plain tag before storing this binding under R.id.dataBinding.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
