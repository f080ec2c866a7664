/*
 * Shows WallpaperEntry titles in a two-column grid. The adapter is attached only in setup, so the
 * grid stays empty until setup is called. After the caller changes entries, refresh redraws every
 * cell. Tapping a cell passes this view and its entry to ActionClickListener3.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;
import androidx.recyclerview.widget.o;

import java.util.ArrayList;

import unnamed.ActionClickListener3;
import unnamed.WallpaperEntry;

public class WallpaperFeedView extends FrameLayout {
    /**
     * Filled in place by callers; changes appear only after refresh.
     */
    public final ArrayList<WallpaperEntry> entries = new ArrayList<>();
    public final RecyclerView listView;
    public final g adapter = new g() {
        @Override
        public int b() {
            return WallpaperFeedView.this.entries.size();
        }

        @Override
        public o k(ViewGroup parent, int viewType) {
            return new EntryHolder(new TextView(parent.getContext()));
        }

        @Override
        public void i(o holder, int position) {
            WallpaperEntry entry = WallpaperFeedView.this.entries.get(position);
            ((TextView) holder.itemView).setText(entry.title);
            // Rebuilt on every bind, so a recycled cell acts on the entry it now shows.
            holder.itemView.setOnClickListener(new ActionClickListener3(9, WallpaperFeedView.this, entry));
        }
    };

    public static class EntryHolder extends o {
        public EntryHolder(View view) {
            super(view);
        }
    }

    public WallpaperFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.listView = new RecyclerView(context);
        this.listView.setLayoutManager(new GridLayoutManager(context, 2));
        addView(this.listView);
    }

    public void setup(Bundle savedState) {
        // savedState is not read; this only attaches the adapter.
        this.listView.setAdapter(this.adapter);
    }

    public void refresh() {
        // Redraws all cells, without per-item change animations.
        this.adapter.notifyDataSetChanged();
    }
}
