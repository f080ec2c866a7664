/*
 * Shows wallpaperItems in a two-column grid of image cells, with a centred "Loading…" text over
 * it. Both views are built in code and reached through getBinding. The grid's adapter reads
 * wallpaperItems directly, so after changing that list a caller has to notify the adapter from
 * getAdapter. Binding a cell only sets its click listener, which receives this view and the cell's
 * item; no image is loaded here.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;
import androidx.recyclerview.widget.o;

import com.tortadex.wallpaper.WallpaperItem;

import java.util.ArrayList;

import unnamed.ActionClickListener3;

public class LiveWallpaperFeedView extends FrameLayout {
    /**
     * The getter hands out this same list, so callers fill it in place.
     */
    public final ArrayList<WallpaperItem> wallpaperItems = new ArrayList<>();
    public final Binding binding = new Binding();
    public final g adapter = new g() {
        @Override
        public int b() {
            return LiveWallpaperFeedView.this.wallpaperItems.size();
        }

        @Override
        public o k(ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Cell height is half the grid's width, which with two columns makes cells roughly
            // square.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getWidth() / 2));
            return new FeedHolder(view);
        }

        @Override
        public void i(o holder, int position) {
            // A new listener is built on every bind with the item now at this position, so
            // recycled cells act on the right item.
            holder.itemView.setOnClickListener(new ActionClickListener3(4, LiveWallpaperFeedView.this, LiveWallpaperFeedView.this.wallpaperItems.get(position)));
        }
    };

    /**
     * Holds the two views the constructor creates, so callers can hide the placeholder or scroll
     * the list.
     */
    public static class Binding {
        public RecyclerView listView;
        public TextView placeholderView;
    }

    public static class FeedHolder extends o {
        public FeedHolder(View view) {
            super(view);
        }
    }

    public LiveWallpaperFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding.listView = new RecyclerView(context);
        this.binding.listView.setLayoutManager(new GridLayoutManager(context, 2));
        this.binding.listView.setAdapter(this.adapter);
        addView(this.binding.listView);
        this.binding.placeholderView = new TextView(context);
        this.binding.placeholderView.setText("Loading…");
        // Added after the grid so it is drawn over it; nothing in this class ever hides it.
        addView(this.binding.placeholderView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    public Binding getBinding() {
        return this.binding;
    }

    public g getAdapter() {
        return this.adapter;
    }

    public ArrayList<WallpaperItem> getWallpaperItems() {
        return this.wallpaperItems;
    }
}
