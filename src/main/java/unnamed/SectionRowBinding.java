/*
 * Holds a row's root view and the RecyclerView inside it, both fixed at construction.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionRowBinding {
    public final View root;
    public final RecyclerView listView;

    public SectionRowBinding(View root, RecyclerView listView) {
        this.root = root;
        this.listView = listView;
    }
}
