/*
 * Builds a wallpaper preview screen in code: a faded pager that takes no input sits under the main
 * wallpaper pager, with a thumbnail strip, a bottom bar with a download button, and a container
 * for WallpaperDetailFragment below them. Every list reads the shared wallpapers list, which
 * onCreate fills with at most the one bean from "extra_bean". Images are fetched through loadInto,
 * each on its own thread. The container id survives recreation through onSaveInstanceState.
 */
package com.welrovan.theme.store;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;
import androidx.recyclerview.widget.o;
import androidx.viewpager2.widget.ViewPager2;

import com.model.x.launcher.R;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BindingInflater;
import unnamed.ClickListener2;
import unnamed.ContentServerSetting;
import unnamed.FolderAdapter2;
import unnamed.IconItem;
import unnamed.ItemViewHolder3;
import unnamed.PageMetrics;
import unnamed.ScrollDispatchListener;
import unnamed.WallpaperBean;
import unnamed.WallpaperDetailFragment;
import unnamed.WallpaperPreviewViewHolder;

public class WallpaperDetailPagerActivity extends FragmentActivity {
    public static final int stableFlags = 0;
    public static final int startMode = 0;
    public static final int state = 0;
    public final ArrayList<WallpaperBean> wallpapers = new ArrayList<>();
    public Binding binding;
    public ImageAdapter headerAdapter;
    public ImageAdapter pagerAdapter;
    public LinearLayoutManager headerLayoutManager;
    public DisplayMetrics displayMetrics;
    public PageMetrics pageMetrics;
    public boolean loopEnabled;
    public int pageOffset;
    public int scrollStartPx;
    public int currentPosition;
    private static final String DETAIL_CONTAINER_ID = "detail_container_id";
    private int detailContainerId;

    /**
     * Holds the views built in onCreate so other code can reach them through getBinding; pagerList
     * is also what updateCurrentPosition scrolls.
     */
    public static class Binding {
        public RecyclerView headerList;
        public RecyclerView pagerList;
        public ViewPager2 wallpaperPager;
        public ViewPager2 linkedPager;
    }

    public static class ImageHolder extends o {
        public ImageHolder(View view) {
            super(view);
        }
    }

    /**
     * One class serves all three lists: thumbnail mode yields plain center-cropped images, and
     * full mode yields WallpaperPreviewItemView pages.
     */
    public class ImageAdapter extends g {
        public final int itemWidth;
        public final int itemHeight;
        public final boolean thumbnail;
        public final int itemSpacing;
        public final int edgePadding;
        public final int startOffset;

        public ImageAdapter(int itemWidth, int itemHeight, boolean thumbnail) {
            this.itemWidth = itemWidth;
            this.itemHeight = itemHeight;
            this.thumbnail = thumbnail;
            // Spacing is an eighth of the item width, and the padding centers one item on screen:
            // a 216px thumb on a 1080px display gives spacing 27 and padding (1080 - 216) / 2 =
            // 432. Non-thumbnail adapters get 0 for both.
            this.itemSpacing = thumbnail ? itemWidth / 8 : 0;
            this.edgePadding = thumbnail ? (getResources().getDisplayMetrics().widthPixels - itemWidth) / 2 : 0;
            this.startOffset = this.edgePadding;
        }

        @Override
        public int b() {
            // The count follows the shared list, so after onCreate alone it is one item, or none
            // if the extra was absent.
            return WallpaperDetailPagerActivity.this.wallpapers.size();
        }

        @Override
        public o k(ViewGroup parent, int viewType) {
            if (!this.thumbnail) {
                WallpaperPreviewItemView view = new WallpaperPreviewItemView(parent.getContext(), null);
                view.setLayoutParams(new ViewGroup.LayoutParams(this.itemWidth, this.itemHeight));
                return new WallpaperPreviewViewHolder(view);
            }
            ImageView view = new ImageView(parent.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(this.itemWidth, this.itemHeight));
            return new ImageHolder(view);
        }

        @Override
        public void i(o holder, int position) {
            WallpaperBean bean = WallpaperDetailPagerActivity.this.wallpapers.get(position);
            // Preview pages get the bean itself and always load the full url; plain image holders
            // load the preview url in thumbnail mode and the full url otherwise.
            if (holder instanceof WallpaperPreviewViewHolder) {
                ((WallpaperPreviewViewHolder) holder).previewView.bean = bean;
                loadInto(((WallpaperPreviewViewHolder) holder).previewView.getBinding().imageView, bean.url);
                return;
            }
            loadInto((ImageView) holder.itemView, this.thumbnail ? bean.previewUrl : bean.url);
        }
    }

    public void loadInto(ImageView view, String url) {
        // Clears the old image at once so a reused view does not keep showing the previous
        // wallpaper; a null url leaves it blank.
        view.setImageDrawable(null);
        if (url == null) {
            return;
        }
        // The tag records which url the view currently wants, and it is checked again when the
        // bitmap arrives.
        view.setTag(url);
        new Thread(() -> {
            try (InputStream in = new URL(ContentServerSetting.url(url)).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                runOnUiThread(() -> {
                    // Drops results for views that were rebound in the meantime: if a view was
                    // asked for A and then B, A's late bitmap fails this check and only B's is
                    // shown.
                    if (url.equals(view.getTag())) {
                        view.setImageBitmap(bitmap);
                    }
                });
            } catch (Exception ignored) {
            }
        }).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.displayMetrics = getResources().getDisplayMetrics();
        WallpaperBean bean = (WallpaperBean) getIntent().getSerializableExtra("extra_bean");
        if (bean != null) {
            this.wallpapers.add(bean);
        }
        this.binding = new Binding();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout pagers = new FrameLayout(this);
        this.binding.linkedPager = new ViewPager2(this);
        this.binding.linkedPager.setAdapter(new ImageAdapter(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true));
        // The linked pager cannot be swiped and is drawn at 40% opacity; because it is added to
        // the frame first, it sits behind the main pager.
        this.binding.linkedPager.setUserInputEnabled(false);
        this.binding.linkedPager.setAlpha(0.4F);
        pagers.addView(this.binding.linkedPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.binding.wallpaperPager = new ViewPager2(this);
        this.pagerAdapter = new ImageAdapter(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        this.binding.wallpaperPager.setAdapter(this.pagerAdapter);
        // Stores the main pager's RecyclerView field j as pagerList, the list that
        // updateCurrentPosition scrolls.
        this.binding.pagerList = this.binding.wallpaperPager.j;
        pagers.addView(this.binding.wallpaperPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The pagers and the detail container each take weight 1 with zero height, so they split
        // evenly the space left after the strip and the bottom bar.
        root.addView(pagers, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // Thumbnails are 72dp wide and 16:9 tall, so at density 3 they are 216 by 384 pixels, and
        // the strip's height matches.
        int thumb = (int) (72 * this.displayMetrics.density);
        this.binding.headerList = new RecyclerView(this);
        this.headerLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.binding.headerList.setLayoutManager(this.headerLayoutManager);
        this.headerAdapter = new ImageAdapter(thumb, thumb * 16 / 9, true);
        this.binding.headerList.setAdapter(this.headerAdapter);
        this.binding.headerList.addOnScrollListener(new ScrollDispatchListener(this, 5));
        root.addView(this.binding.headerList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, thumb * 16 / 9));
        IconItem bottomBar = BindingInflater.inflate(getLayoutInflater(), R.layout.wallpaper_preview_bottom_bar_layout, root, false);
        ItemViewHolder3 bottomBarHolder = new ItemViewHolder3(bottomBar.getRoot());
        bottomBarHolder.item = bottomBar;
        FolderAdapter2 bottomBarAdapter = new FolderAdapter2(new HashMap(), new ArrayList());
        bottomBarAdapter.hostActivity = this;
        // The lambda reads currentPosition on each tap, so the download action gets the position
        // at that moment, not the one at setup.
        bottomBar.downloadButton.setOnClickListener(view -> new ClickListener2(bottomBarAdapter, this.currentPosition, bottomBarHolder).onClick(view));
        root.addView(bottomBar.getRoot());
        FrameLayout detail = new FrameLayout(this);
        // Reuses the saved id on recreation so the restored fragment finds a container with the
        // same id; a fresh start generates a new one.
        detail.setId(savedInstanceState != null ? savedInstanceState.getInt(DETAIL_CONTAINER_ID, View.generateViewId()) : View.generateViewId());
        this.detailContainerId = detail.getId();
        root.addView(detail, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        WallpaperDetailFragment detailFragment = new WallpaperDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("wallpaper_data", bean);
        detailFragment.setArguments(arguments);
        // Only a fresh start hands over the new fragment; after recreation the fragment built
        // above goes unused.
        if (savedInstanceState == null) {
            new androidx.fragment.app.a(u()).d(detailFragment, detail.getId()).g();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(DETAIL_CONTAINER_ID, this.detailContainerId);
    }

    public Binding getBinding() {
        return this.binding;
    }

    public ImageAdapter getHeaderAdapter() {
        return this.headerAdapter;
    }

    public ArrayList<WallpaperBean> getWallpapers() {
        return this.wallpapers;
    }

    public void updateCurrentPosition(int position) {
        // Out-of-range positions and the position already current are ignored, so repeated calls
        // for the same page don't scroll again.
        if (position < 0 || position >= this.wallpapers.size() || position == this.currentPosition) {
            return;
        }
        this.currentPosition = position;
        ((LinearLayoutManager) this.binding.pagerList.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }
}
