/*
 * Shows up to three randomly picked wallpaper items in a horizontal, snapping RecyclerView, with a
 * row of dots as a page indicator and a progress view that is hidden once items arrive.
 * onFinishInflate binds the views and builds the adapter, layout manager, snap helper and the
 * themed inflater used for dots. setWallpaperItems refills the shared wallpaperItems list,
 * notifies the adapter and then matches the dot count to it, so onFinishInflate must run first.
 * onMeasure sizes items so three fit across at a 1.77 height-to-width ratio and shrinks the view
 * with equal margins on the spare axis.
 */
package com.jallevia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortadex.wallpaper.WallpaperItem;
import com.model.x.launcher.R;
import com.gallerio.compat.ParallaxWallpaperActivity;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.ClickDispatcher;
import unnamed.LauncherUtilities;
import unnamed.MultiTypeListAdapter2;
import unnamed.SpacingDecoration;
import unnamed.ScrollStateListener;
import unnamed.SnapHelperCompat;
import unnamed.ThemeContextWrapper;

public class ParallaxWallpaperDisplayWidgetView extends ConstraintLayout {
    public static final int INITIAL_VALUE = 0;
    public int itemHeight;
    public int itemWidth;
    public RecyclerView recyclerView;
    public LinearLayout pageIndicator;
    public View progressView;
    public MultiTypeListAdapter2 adapter;
    public int spacing;
    public LayoutInflater inflater;
    public final ArrayList wallpaperItems;

    private void getWallpaperItems() {
        getContext();
        int count = ParallaxWallpaperActivity.wallpaperCount;
    }

    private void setWallpaperItems(ArrayList<WallpaperItem> wallpaperItems) {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
        // The copy is shuffled so the caller's list keeps its order.
        ArrayList arrayList = new ArrayList(wallpaperItems);
        Collections.shuffle(arrayList);
        this.wallpaperItems.clear();
        // At most three items are kept: five inputs give three, two give two, and an empty input
        // empties the list and later removes every dot.
        this.wallpaperItems.addAll(arrayList.subList(0, Math.min(3, arrayList.size())));
        adapter.notifyDataSetChanged();
        int childCount = pageIndicator.getChildCount();
        // Dots are added or removed here so the indicator keeps one dot per shown item.
        while (childCount < this.wallpaperItems.size()) {
            pageIndicator.addView(inflater.inflate(R.layout.simple_imageview, this, false));
            childCount++;
        }
        while (childCount > this.wallpaperItems.size()) {
            pageIndicator.removeViewAt(--childCount);
        }
        // Only the first dot gets the fixed tint; the guard skips it when no items remain, since
        // getChildAt(0) would then return null.
        if (childCount > 0) {
            ((ImageView) pageIndicator.getChildAt(0)).setColorFilter(-12503585);
        }
    }

    /**
     * Item sizes stay zero until the first onMeasure pass computes them.
     */
    public ParallaxWallpaperDisplayWidgetView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        itemWidth = INITIAL_VALUE;
        itemHeight = INITIAL_VALUE;
        wallpaperItems = new ArrayList<>();
    }

    public ParallaxWallpaperDisplayWidgetView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ParallaxWallpaperDisplayWidgetView(Context context) {
        this(context, null);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            return super.dispatchTouchEvent(motionEvent);
        }
        motionEvent.getAction();
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = findViewById(R.id.parallax_display_rv);
        pageIndicator = findViewById(R.id.parallax_display_page_indicator);
        progressView = findViewById(R.id.progress);
        MultiTypeListAdapter2 multitypelistadapter2 = new MultiTypeListAdapter2(5, this);
        this.adapter = multitypelistadapter2;
        this.recyclerView.setAdapter(multitypelistadapter2);
        // This 16dp gap is the spacing that onMeasure subtracts around and between the items.
        this.spacing = LauncherUtilities.dpToPx(16.0f, getResources().getDisplayMetrics());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        SnapHelperCompat snapHelperCompat = new SnapHelperCompat();
        snapHelperCompat.attachToRecyclerView(recyclerView);
        recyclerView.l(new SpacingDecoration(1, this));
        recyclerView.m(new ScrollStateListener(this, snapHelperCompat));
        // The inflater is built with a Material light theme and is used only for page dots, so it
        // must exist before setWallpaperItems runs.
        inflater = (LayoutInflater) new ThemeContextWrapper(getContext(), R.style.Theme_MaterialComponents_Light).getSystemService("layout_inflater");
        getWallpaperItems();
        setOnClickListener(new ClickDispatcher(9, this));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // Sizing runs only while all four margins are zero; once it sets non-zero margins, later
        // passes keep the plain measured size.
        if (marginLayoutParams.topMargin == 0 && marginLayoutParams.bottomMargin == 0 && marginLayoutParams.leftMargin == 0 && marginLayoutParams.rightMargin == 0) {
            int w = getMeasuredWidth();
            int h = getMeasuredHeight();
            itemHeight = h - spacing;
            // Example with w=1000, h=700, spacing=48: itemHeight=652 and
            // itemWidth=(1000-192)/3=269; since 269*1.77=476 is below 652, the first branch runs.
            itemWidth = (w - (spacing * 4)) / 3;
            // Keep three items at a 1.77 aspect ratio and center the rest with margins
            if ((float) itemWidth * 1.77f < ((float) itemHeight)) {
                // Continuing that example, itemHeight becomes 476, the spare height is
                // 700-(476+48)=176, each vertical margin is 88 and the measured height becomes
                // 524.
                itemHeight = (int) ((float) itemWidth * 1.77f);
                int spacing = h - (itemHeight + this.spacing);
                marginLayoutParams.bottomMargin = spacing / 2;
                marginLayoutParams.topMargin = spacing / 2;
                h = itemHeight + this.spacing;
            } else {
                // Example with w=1000, h=300: itemHeight=252 and 269*1.77 exceeds it, so
                // itemWidth=(int)(252/1.77)=142, the spare width is 1000-(96+426)=478, each side
                // margin is 239 and the width becomes 522.
                itemWidth = (int) ((float) itemHeight / 1.77f);
                int spacing = w - ((this.spacing * 2) + (itemWidth * 3));
                marginLayoutParams.rightMargin = spacing / 2;
                marginLayoutParams.leftMargin = spacing / 2;
                w = (this.spacing * 2) + (itemWidth * 3);
            }
            setMeasuredDimension(w, h);
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Items are requested again each time the window becomes visible.
        if (visibility == View.VISIBLE) {
            getWallpaperItems();
        }
    }
}
