package com.tortadex.wallpaper;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;
import androidx.recyclerview.widget.o;

import com.tortadex.preview.PreviewActivity;

import java.util.ArrayList;

public class WallpaperRecyclerView extends RecyclerView {
    public final ArrayList<WallpaperItem> wallpaperItems = new ArrayList<>();
    public boolean addDiy;
    public boolean addPicMotion;
    public final g itemAdapter = new g() {
        @Override
        public int b() {
            return WallpaperRecyclerView.this.wallpaperItems.size();
        }

        @Override
        public o k(ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(parent.getWidth() / 3, parent.getWidth() / 2));
            return new ItemHolder(view);
        }

        @Override
        public void i(o holder, int position) {
            WallpaperItem item = WallpaperRecyclerView.this.wallpaperItems.get(position);
            ImageView view = (ImageView) holder.itemView;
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

    public void setWallpaperItems(ArrayList<WallpaperItem> items) {
        this.wallpaperItems.clear();
        this.wallpaperItems.addAll(items);
        this.itemAdapter.notifyDataSetChanged();
    }
}
