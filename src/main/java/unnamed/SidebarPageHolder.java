/*
 * Base for RecyclerView adapters on the sidebar edit screen, keeping that activity available to
 * subclasses.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.slidingmenu.custom.SidebarEditActivity;

public abstract class SidebarPageHolder extends RecyclerView.Adapter {
    public final SidebarEditActivity activity;

    public SidebarPageHolder(SidebarEditActivity activity) {
        this.activity = activity;
    }
}
