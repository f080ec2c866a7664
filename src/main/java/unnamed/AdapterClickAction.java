package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Kind 6 is a click on a top site of the search screen: the site at the row's position goes to
 * the adapter's item listener.
 */
public final class AdapterClickAction implements View.OnClickListener {
    public final int kind;
    public final FolderConfigAdapter adapter;
    public final androidx.recyclerview.widget.o holder;

    public AdapterClickAction(int kind, FolderConfigAdapter adapter, androidx.recyclerview.widget.o holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int position = this.holder.c();
        ArrayList items = (ArrayList) this.adapter.items;
        if (position >= 0 && position < items.size()) {
            ((ItemListener) this.adapter.host).onItemClick(items.get(position));
        }
    }
}
