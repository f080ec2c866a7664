/*
 * Three-column grid of locally saved wallpapers. Its first cell is an add tile, and the other
 * cells load image files through Glide. A receiver for "action_theme_install_update" is registered
 * on construction, unregistered on detach, and registered again on a later attach.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.bumptech.glide.Glide;
import com.model.x.launcher.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppInitializer;
import unnamed.BindingInflater;
import unnamed.DispatchingReceiver;
import unnamed.ItemClickHandler;
import unnamed.WallpaperItemBinding;

public class WallpaperLocalView extends TabView {
    public final Context context;
    public final Activity activity;
    /**
     * getItem reads each entry back as a file path String, so any other type here fails with
     * ClassCastException.
     */
    public ArrayList wallpapers = AppInitializer.loadLocalWallpapers();
    public BaseAdapter adapter;
    public BroadcastReceiver refreshReceiver;

    public WallpaperLocalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Requires an Activity context; any other context fails this cast.
        this.activity = (Activity) context;
        this.adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // One extra slot for the add tile, so an empty list still shows one cell.
                return wallpapers.size() + 1;
            }

            @Override
            public Object getItem(int position) {
                // Shifts by one past the add tile: position 3 returns wallpapers[2], and position
                // 0 returns null.
                return position == 0 ? null : wallpapers.get(position - 1);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                WallpaperItemBinding binding = (WallpaperItemBinding) BindingInflater.inflate(LayoutInflater.from(context), R.layout.wallpaper_feed_item_view, parent, false);
                // Hides the like badge from the shared item layout for local files.
                binding.wallpaperLike.setVisibility(GONE);
                if (position == 0) {
                    binding.wallpaperImage.setImageResource(R.drawable.wallpaper_wall_icon_add);
                } else {
                    Glide.with(context).q(new File((String) getItem(position))).P(binding.wallpaperImage);
                }
                return binding.q;
            }
        };
        GridView grid = new GridView(context);
        grid.setNumColumns(3);
        grid.setAdapter(this.adapter);
        grid.setOnItemClickListener(new ItemClickHandler(this, 3));
        addView(grid);
        this.refreshReceiver = new DispatchingReceiver(12, this);
        context.registerReceiver(this.refreshReceiver, new IntentFilter("action_theme_install_update"), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already registered a receiver, so the first attach skips this; only
        // after a detach has nulled the field does an attach register again, which avoids a double
        // registration.
        if (this.refreshReceiver == null) {
            this.refreshReceiver = new DispatchingReceiver(12, this);
            context.registerReceiver(this.refreshReceiver, new IntentFilter("action_theme_install_update"), Context.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.refreshReceiver != null) {
            context.unregisterReceiver(this.refreshReceiver);
            // Nulled so the next attach registers again and a second detach doesn't unregister
            // twice.
            this.refreshReceiver = null;
        }
        super.onDetachedFromWindow();
    }
}
