/*
 * Holds the state of an icon mask picker panel: its option lists, grid size, container and preview
 * views. refresh redraws the panel after a change. It calls the container's adapter when the
 * container is a RecyclerView that has one, then invalidates the mask preview.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class IconMaskPanel {
    public final FragmentActivity activity;
    public final ArrayList options = new ArrayList();
    public final ArrayList selectedOptions = new ArrayList();
    public int rows;
    public int columns;
    public View container;
    public View maskPreview;
    public ImageView selectedView;
    public IconMaskPanel iconBackHolder;

    public IconMaskPanel(FragmentActivity activity) {
        this.activity = activity;
    }

    public static void refresh(IconMaskPanel panel) {
        // instanceof also rejects a null container, so this step is skipped when no container is
        // set.
        if (panel.container instanceof RecyclerView) {
            androidx.recyclerview.widget.g adapter = ((RecyclerView) panel.container).getAdapter();
            if (adapter != null) {
                adapter.e();
            }
        }
        // The preview is optional, and a null one is skipped.
        if (panel.maskPreview != null) {
            panel.maskPreview.invalidate();
        }
    }
}
