/*
 * Options are copied into the adapter and can grow by headers at the front or items at the end.
 * Each such change, a tint change or a selection change redraws the whole grid. Every bound tile
 * gets a click handler that carries the shared IconOptionHolder, which points back at this grid,
 * and the grid registers itself as a listener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.iconback.IconBackOption;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Grid of option tiles set on a RecyclerView. A tap hands the option to every listener; while
 * selectionEnabled is set the grid also marks the tapped option as selected.
 */
public final class IconGridAdapter extends RecyclerView.Adapter implements OptionListener {
    /**
     * A copy, so later adds change only the adapter's list.
     */
    public final ArrayList options;
    /**
     * A set, so registering the same listener twice keeps one entry.
     */
    public final HashSet listeners = new HashSet();
    public final ArrayList selected = new ArrayList();
    public final IconOptionHolder holder = new IconOptionHolder();
    public final boolean useGrid;
    public boolean selectionEnabled;
    public int tint;
    public PreviewLoader helper;

    public IconGridAdapter(RecyclerView recyclerView, List options, boolean useGrid) {
        this.options = new ArrayList(options);
        this.useGrid = useGrid;
        this.holder.iconGrid = this;
        // The grid registers as its own listener, so onOptionSelected below runs on each tap.
        this.listeners.add(this);
        recyclerView.setAdapter(this);
    }

    public void setHelper(PreviewLoader helper) {
        this.helper = helper;
    }

    public void setListener(OptionListener listener) {
        this.listeners.add(listener);
    }

    /**
     * Removing a listener that is not registered throws IllegalArgumentException; the grid's own
     * entry can be removed this way too.
     */
    public void unregister(Object listener) {
        if (!this.listeners.remove(listener)) {
            throw new IllegalArgumentException("Listener is not registered");
        }
    }

    public void setHeaders(List headers) {
        // Headers go before the existing options and shift their positions; the selection matches
        // by value, so it survives the shift.
        this.options.addAll(0, headers);
        notifyDataSetChanged();
    }

    public void addItems(List items) {
        this.options.addAll(items);
        notifyDataSetChanged();
    }

    public void setTint(int tint) {
        this.tint = tint;
        notifyDataSetChanged();
    }

    public void setSelected(List selected) {
        this.selected.clear();
        this.selected.addAll(selected);
        notifyDataSetChanged();
    }

    public void select(int index) {
        // With 3 options, index 3 or -1 throws instead of selecting.
        if (index < 0 || index >= this.options.size()) {
            throw new IllegalArgumentException("Invalid option index " + index);
        }
        setSelected(Collections.singletonList(this.options.get(index)));
    }

    @Override
    public void onOptionSelected(IconOption option) {
        if (this.selectionEnabled) {
            // Without selectionEnabled, a tap leaves the current selection unchanged.
            setSelected(Collections.singletonList(option));
        }
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tile = new TextView(parent.getContext());
        // Grid tiles fill the column width; otherwise each tile takes the fixed option_tile_width.
        int width = this.useGrid ? ViewGroup.LayoutParams.MATCH_PARENT : parent.getResources().getDimensionPixelSize(R.dimen.option_tile_width);
        tile.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        tile.setGravity(Gravity.CENTER);
        return new RecyclerView.ViewHolder(tile) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TextView tile = (TextView) viewHolder.itemView;
        Object option = this.options.get(position);
        Drawable icon = null;
        CharSequence title = null;
        // The first matching type sets the icon and title; an unknown type shows only its string
        // form, and null shows the text null.
        if (option instanceof ColorOption) {
            ColorOption colorOption = (ColorOption) option;
            icon = colorOption.iconRes != 0 ? tile.getContext().getDrawable(colorOption.iconRes) : null;
            title = colorOption.name;
        } else if (option instanceof ClockData) {
            icon = new ColorDrawable(((ClockData) option).seedColor);
        } else if (option instanceof IconBackOption) {
            title = ((IconBackOption) option).backTitle;
        } else if (option instanceof IconOptionBean) {
            // An IconOptionBean without a bean gets no title.
            title = ((IconOptionBean) option).bean != null ? ((IconOptionBean) option).bean.getId() : null;
        } else if (option instanceof Drawable) {
            icon = (Drawable) option;
        } else if (option instanceof Bitmap) {
            icon = new BitmapDrawable(tile.getResources(), (Bitmap) option);
        } else if (option instanceof Integer) {
            icon = new ColorDrawable((Integer) option);
        } else {
            title = String.valueOf(option);
        }
        if (icon != null) {
            // The icon is three quarters of the tile width, using integer division: 100 px gives
            // 75.
            int size = tile.getResources().getDimensionPixelSize(R.dimen.option_tile_width) * 3 / 4;
            // mutate keeps the bounds and tint set here from reaching other users of the same
            // drawable state.
            icon = icon.mutate();
            icon.setBounds(0, 0, size, size);
            // A tint of 0 means none, so fully transparent black can never be applied as a tint.
            if (this.tint != 0) {
                icon.setTint(this.tint);
            }
        }
        tile.setCompoundDrawables(null, icon, null, null);
        tile.setText(title);
        // Selection is checked with equals, so an equal option object counts as selected.
        boolean isSelected = this.selected.contains(option);
        tile.setSelected(isSelected);
        // 0x33000000 is black at 20% opacity behind the selected tile.
        tile.setBackgroundColor(isSelected ? 0x33000000 : Color.TRANSPARENT);
        // A new handler is made on each bind, carrying the option this tile shows now.
        tile.setOnClickListener(new ClickActionHandler(3, this.holder, option));
    }
}
