/*
 * Shows wallpapers in a three-column grid whose first cells can be optional add tiles. The inner
 * item source counts, types and binds positions by putting the tiles from addTiles before the
 * entries of wallpaperItems. Positions below the tile count are tiles; later positions index
 * wallpaperItems after that count is subtracted. Tapping a tile runs openAddTile, which opens the
 * editor directly or, for the other two tiles, goes through a premium check or a reward dialog;
 * tapping a wallpaper opens its preview.
 */
package com.tortadex.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;
import androidx.recyclerview.widget.o;

import com.model.x.launcher.R;
import com.tortadex.edit.EditActivity;
import com.tortadex.preview.PreviewActivity;

import java.util.ArrayList;

import unnamed.ActivityListener;
import unnamed.LauncherMultiHelper;
import unnamed.PrimeHelper;
import unnamed.RewardListener;
import unnamed.TypedHolder;

public class WallpaperRecyclerView extends RecyclerView {
    /**
     * This list is owned by the view, and only setWallpaperItems replaces its contents.
     */
    public final ArrayList<WallpaperItem> wallpaperItems = new ArrayList<>();
    /**
     * These flags are read each time addTiles runs. The setters do not refresh the grid, so a
     * change shows only after the next notifyDataSetChanged.
     */
    public boolean addDiy;
    public boolean addPicMotion;
    public boolean addVideo;
    public final g itemAdapter = new g() {
        @Override
        public int b() {
            // The count is tiles plus wallpapers, e.g. the DIY and video tiles with five
            // wallpapers give 7.
            return addTiles().size() + WallpaperRecyclerView.this.wallpaperItems.size();
        }

        @Override
        public int d(int position) {
            // View type 1 marks a tile and 0 a wallpaper; with two tiles, positions 0 and 1 are
            // tiles and position 2 is wallpaper 0.
            return position < addTiles().size() ? 1 : 0;
        }

        @Override
        public o k(ViewGroup parent, int viewType) {
            if (viewType == 1) {
                TextView tile = new TextView(parent.getContext());
                tile.setGravity(Gravity.CENTER);
                tile.setBackgroundColor(0xFF808080);
                // Each cell is a third of the parent's width wide and half of it tall, e.g.
                // 300x450 in a list 900 pixels wide.
                tile.setLayoutParams(new ViewGroup.LayoutParams(parent.getWidth() / 3, parent.getWidth() / 2));
                return new ItemHolder(tile);
            }
            ImageView view = new ImageView(parent.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(parent.getWidth() / 3, parent.getWidth() / 2));
            return new ItemHolder(view);
        }

        @Override
        public void i(o holder, int position) {
            ArrayList<Integer> tiles = addTiles();
            if (position < tiles.size()) {
                // The tile value is a string resource id, used both as its label and to pick the
                // action in openAddTile.
                int tile = tiles.get(position);
                ((TextView) holder.itemView).setText(tile);
                // The click context is cast to Activity, so the list must live inside an activity.
                holder.itemView.setOnClickListener(v -> openAddTile((Activity) v.getContext(), tile));
                return;
            }
            WallpaperItem item = WallpaperRecyclerView.this.wallpaperItems.get(position - tiles.size());
            ImageView view = (ImageView) holder.itemView;
            // Falls back to the file at path when there is no thumbnail; decodeFile gives null for
            // an unreadable file, which leaves the cell empty.
            String thumb = item.thumbnail != null ? item.thumbnail : item.path;
            view.setImageBitmap(thumb == null ? null : BitmapFactory.decodeFile(thumb));
            view.setOnClickListener(v -> PreviewActivity.start(v.getContext(), item, false));
        }
    };

    public static class ItemHolder extends o {
        public ItemHolder(View view) {
            super(view);
        }
    }

    public WallpaperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(this.itemAdapter);
    }

    public void setAddDiy(boolean addDiy) {
        this.addDiy = addDiy;
    }

    public void setAddPicMotion(boolean addPicMotion) {
        this.addPicMotion = addPicMotion;
    }

    public void setAddVideo(boolean addVideo) {
        this.addVideo = addVideo;
    }

    public ArrayList<Integer> addTiles() {
        ArrayList<Integer> tiles = new ArrayList<>();
        if (this.addDiy) {
            tiles.add(R.string.live_wallpaper_add_diy);
        }
        if (this.addPicMotion) {
            tiles.add(R.string.live_wallpaper_add_pic_motion);
        }
        if (this.addVideo) {
            tiles.add(R.string.live_wallpaper_add_video);
        }
        return tiles;
    }

    /**
     * The DIY tile starts EditActivity with no check. For the other tiles a confirmation object is
     * built first. Premium users get it confirmed and finished at once; for others the
     * application, which must implement RewardListener, is asked to show the reward dialog, and
     * when that call returns false the premium screen opens instead.
     */
    public static void openAddTile(Activity activity, int tile) {
        if (tile == R.string.live_wallpaper_add_diy) {
            activity.startActivity(new Intent(activity, EditActivity.class));
            return;
        }
        ActivityListener gate = tile == R.string.live_wallpaper_add_pic_motion
                ? new LauncherMultiHelper(new boolean[1], activity, false)
                : new TypedHolder(7, new boolean[1], activity);
        if (PrimeHelper.getInstance().getStatus(activity).isPrime()) {
            gate.markConfirmed();
            gate.onFinished();
        } else if (!((RewardListener) activity.getApplication()).showRewardWallpaperDialog(activity, gate)) {
            PrimeHelper.showPrime(activity);
        }
    }

    /**
     * The given list is copied, so later changes to the caller's list do not reach the grid; items
     * must not be null.
     */
    public void setWallpaperItems(ArrayList<WallpaperItem> items) {
        this.wallpaperItems.clear();
        this.wallpaperItems.addAll(items);
        this.itemAdapter.notifyDataSetChanged();
    }
}
