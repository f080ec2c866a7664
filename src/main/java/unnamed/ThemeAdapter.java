/*
 * The adapter shares its list and selection with ThemeSelectFragment. items is the fragment's
 * themes list itself, and selectedIndex starts from the fragment's value and is written back on
 * each tap. The constructor attaches the adapter to the given RecyclerView. Each row is the
 * theme_select_item_layout with a full-size preview ImageView appended. Binding fills that preview
 * and marks the row at selectedIndex.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;
import androidx.recyclerview.widget.o;

import com.model.x.launcher.R;

import java.util.ArrayList;

/**
 * The theme strip of the quick-setup screen: one preview per theme, the selected one marked.
 * A tap selects the theme and tells the host screen.
 */
public final class ThemeAdapter extends g {
    public final ThemeSelectFragment fragment;
    public final ArrayList items;
    public int selectedIndex;
    public ThemeItem selectedItem;

    public ThemeAdapter(ThemeSelectFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        // This is the same list object as fragment.themes, not a copy. Changes made through the
        // fragment show up after refresh.
        this.items = fragment.themes;
        this.selectedIndex = fragment.selectedIndex;
        // An existing layout manager is kept; a horizontal LinearLayoutManager is added only when
        // none is set.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        recyclerView.setAdapter(this);
    }

    /**
     * Rebinds every row with notifyDataSetChanged, needed after the shared themes list changes.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int b() {
        return this.items.size();
    }

    @Override
    public final o k(ViewGroup parent, int viewType) {
        ViewGroup item = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_select_item_layout, parent, false);
        ImageView preview = new ImageView(parent.getContext());
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The preview is added as the last child, and binding finds it by that position. The
        // inflated root must be a ViewGroup, and the preview gets FrameLayout params that fill it.
        item.addView(preview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public final void i(o holder, int position) {
        ViewGroup item = (ViewGroup) holder.itemView;
        Object theme = this.items.get(position);
        // Only QuickSettingTheme entries set the preview, from their previewResId.
        if (theme instanceof QuickSettingTheme) {
            ((ImageView) item.getChildAt(item.getChildCount() - 1)).setImageResource(((QuickSettingTheme) theme).previewResId);
        }
        // Every row is set selected or unselected here. This also clears a selected state left on
        // a recycled row.
        item.setSelected(position == this.selectedIndex);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old index is kept so the old row and the new row can both be passed to f.
                // The new index is read from holder.c() at click time rather than from the
                // position captured when binding.
                int previous = selectedIndex;
                selectedIndex = holder.c();
                // The fragment gets the new index before f runs, so fragment and adapter agree.
                fragment.selectedIndex = selectedIndex;
                f(previous);
                f(selectedIndex);
                // The host's listener is optional; without it the selection still changes.
                if (fragment.clickListener != null) {
                    fragment.clickListener.onClick(view);
                }
            }
        });
    }
}
