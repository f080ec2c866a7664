/*
 * Fragment whose whole view is a newly built sidebar layout. On each resume it reloads the
 * sidebar's content, but only once the layout's initialized flag is set, so a resume before that
 * skips the load.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;

public final class SidebarMenuFragment extends androidx.fragment.app.p {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new SidebarLayoutCustom(inflater.getContext(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        SidebarLayoutCustom sidebar = (SidebarLayoutCustom) getView();
        if (sidebar != null && sidebar.initialized) {
            sidebar.loadContent(sidebar.getContext());
        }
    }
}
