/*
 * Mutable state of a renderer list: the renderers, the selected index (-1 means none), a listener
 * and an adapter.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class RendererPicker {
    public final ArrayList renderers = new ArrayList();
    public int selectedIndex = -1;
    public Object listener;
    public RecyclerView.Adapter adapter;
}
