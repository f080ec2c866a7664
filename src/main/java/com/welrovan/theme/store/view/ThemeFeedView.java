/*
 * Lists the folders under FileUtils.themesDir by name in a two-column grid. onHostStart rescans
 * that directory: it clears themes, adds one installed ThemeItem per subfolder and refreshes the
 * whole adapter. Because the adapter reads themes directly, the rescan belongs on the UI thread.
 * Tapping a name passes the item and this view to ClickActionHandler.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;
import androidx.recyclerview.widget.o;

import java.io.File;
import java.util.ArrayList;

import unnamed.ClickActionHandler;
import unnamed.FileUtils;
import unnamed.ThemeItem;

public class ThemeFeedView extends FrameLayout {
    public final ArrayList<ThemeItem> themes = new ArrayList<>();
    public final RecyclerView listView;
    public final g adapter = new g() {
        @Override
        public int b() {
            return ThemeFeedView.this.themes.size();
        }

        @Override
        public o k(ViewGroup parent, int viewType) {
            // Each cell is a bare TextView that shows the theme's name.
            return new ThemeHolder(new TextView(parent.getContext()));
        }

        @Override
        public void i(o holder, int position) {
            ThemeItem item = ThemeFeedView.this.themes.get(position);
            ((TextView) holder.itemView).setText(item.name);
            // Rebuilt on each bind, so a recycled cell acts on its current item.
            holder.itemView.setOnClickListener(new ClickActionHandler(5, item, ThemeFeedView.this));
        }
    };

    public static class ThemeHolder extends o {
        public ThemeHolder(View view) {
            super(view);
        }
    }

    public ThemeFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.listView = new RecyclerView(context);
        this.listView.setLayoutManager(new GridLayoutManager(context, 2));
        this.listView.setAdapter(this.adapter);
        addView(this.listView);
    }

    public void onHostStart() {
        // Clearing first means a removed folder disappears from the list after the next call.
        this.themes.clear();
        // listFiles returns null when the directory is missing or unreadable, which leaves the
        // list empty; the order of folders is not defined.
        File[] dirs = new File(FileUtils.themesDir).listFiles(File::isDirectory);
        if (dirs != null) {
            for (File dir : dirs) {
                ThemeItem item = new ThemeItem();
                // name and themeName both take the folder's name.
                item.name = item.themeName = dir.getName();
                item.baseDir = dir.getAbsolutePath();
                item.installed = true;
                this.themes.add(item);
            }
        }
        // A full refresh, so every visible cell is rebound.
        this.adapter.notifyDataSetChanged();
    }
}
