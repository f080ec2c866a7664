/*
 * Settings screen for one super folder, which it receives through the static sharedConfig rather
 * than intent extras. onCreate reads per-folder options keyed by the folder id, inflates a live
 * preview sized to two cell rows, sets up a four-span configuration grid, starts fetching
 * background options and then builds the list. refreshItems is the one place the list content is
 * built: it rebuilds every row from scratch and swaps the result into items, the list the adapter
 * was created with. The static field must be set before launch, and onDestroy clears it once the
 * screen finishes.
 */
package com.jallevia.launcher.folder;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import unnamed.AppIconCache;
import unnamed.BackgroundCallback;
import unnamed.BackgroundItem;
import unnamed.BaseActivity2;
import unnamed.ClickDispatcher3;
import unnamed.ClickHandler2;
import unnamed.ConfigListAdapter;
import unnamed.ConfigSpanSizeLookup;
import unnamed.FolderConfigAdapter;
import unnamed.FolderConfigBinding;
import unnamed.FolderInfo;
import unnamed.FolderItem;
import unnamed.FontDescriptorFactory;
import unnamed.GridSpec;
import unnamed.ItemInfo;
import unnamed.PreviewLoader;
import unnamed.SpacingDecoration;
import unnamed.TypeReference;
import unnamed.UiUtils;
import unnamed.el1;
import unnamed.vz7;

public final class FolderSuperConfigActivity extends BaseActivity2 {
    /**
     * Static handoff. It is cleared in onDestroy when the screen finishes and is null after process
     * restart, in which case onCreate finishes immediately.
     */
    public static FolderInfo sharedConfig;
    public FolderConfigBinding binding;
    public FolderConfigAdapter adapter;
    public FolderSuperLayout folderLayout;
    public boolean compactLayout;
    public SuperFolderBgItem selectedBackground;
    public ConfigListAdapter gestureHelper;
    public static final String PREF_NAME = "super_folder_pref_name";
    public static final String SWIPE_GESTURE_KEY = "super_folder_swipe_gesture";
    public static final String BG_KEY = "super_folder_bg";
    public static final int DEFAULT_SPAN = 2;
    /**
     * Passed to the adapter in onCreate; refreshItems clears and refills this same list instead of
     * assigning a new one.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Read by refreshItems, one background row per entry; while empty, the list ends with the
     * background header.
     */
    public final ArrayList backgrounds = new ArrayList();
    /**
     * Row type codes written to each item's type field; header rows use 0, grid choices 1,
     * background rows 2 and the swipe gesture row 3.
     */
    public final int gridItemType = 1;
    public final int backgroundItemType = 2;
    public final int swipeItemType = 3;
    public final int shortcutItemType = 4;
    public final int emptyItemType = 5;

    static {
        new ArrayList();
    }

    @Override
    public final void onLayoutReady(View rootView, boolean initialLayout) {
        // The content layout is added to insetViews before the super call, and super always gets
        // the root container and true, whatever arguments came in.
        ConstraintLayout constraintLayout = getBinding().contentLayout;
        this.insetViews.add(constraintLayout);
        super.onLayoutReady(getBinding().rootContainer, true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ItemInfo config = sharedConfig;
        if (config == null) {
            finish();
            // Returning here keeps the rest of onCreate, which reads sharedConfig again, from
            // running without a folder.
            return;
        }
        // The folder id is narrowed to int to look up this folder's saved compact flag and
        // background.
        this.compactLayout = FontDescriptorFactory.isCompact(this, (int) config.id);
        this.selectedBackground = FontDescriptorFactory.getSelectedBackground(this, (int) config.id);
        vz7 binding = el1.c(this, R.layout.folder_super_config_main_layout);
        this.binding = (FolderConfigBinding) binding;
        this.adapter = new FolderConfigAdapter(this, this.items);
        // Inflated against previewContainer for its layout params but not attached; the next line
        // adds it.
        View inflate = getLayoutInflater().inflate(R.layout.super_folder_layout, getBinding().previewContainer, false);
        this.folderLayout = (FolderSuperLayout) inflate;
        getBinding().previewContainer.addView(getFolderSuperLayout());
        // 16 dp of horizontal padding from the system display metrics, truncated to int: at
        // density 2.75 this is 44 px on each side.
        getFolderSuperLayout().getBinding().cardView.setPadding((int) (16.0f * Resources.getSystem().getDisplayMetrics().density), 0, (int) (16.0f * Resources.getSystem().getDisplayMetrics().density), 0);
        ViewGroup.LayoutParams layoutParams = getBinding().previewContainer.getLayoutParams();
        // Room for exactly two cell rows plus the container's own padding: a 180 px cell with 24
        // px top and bottom padding gives 408 px.
        layoutParams.height = (getFolderSuperLayout().getCellHeight() * 2) + getBinding().previewContainer.getPaddingTop() + getBinding().previewContainer.getPaddingBottom();
        FolderSuperLayout folderSuperLayout = getFolderSuperLayout();
        FolderInfo folderInfo = sharedConfig;
        // The preview is filled from the same folder the settings apply to.
        folderSuperLayout.setupShortcutItems(folderInfo);
        this.gestureHelper = new ConfigListAdapter(this, this);
        RecyclerView recyclerView = getBinding().configList;
        FolderConfigAdapter folderConfigAdapter = this.adapter;
        recyclerView.setAdapter(folderConfigAdapter);
        // Vertical grid, four spans per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(4, GridLayoutManager.VERTICAL, false);
        getBinding().configList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.K = new ConfigSpanSizeLookup(this);
        getBinding().configList.l(new SpacingDecoration(0, this));
        UiUtils.setupEdgeToEdge(getWindow());
        UiUtils.setCutoutShortEdges(getWindow());
        TypeReference remoteFilesRef = new TypeReference<>(SuperFolderBgItem.class);
        HashMap fetchThumbnail = AppIconCache.bitmapCache;
        BackgroundCallback backgroundCallback = new BackgroundCallback(this);
        // Starts loading background options, typed as SuperFolderBgItem, with results going to
        // backgroundCallback; refreshItems below uses backgrounds as it stands at this point.
        PreviewLoader.fetchResources(this, "https://resources.example/launcher/", "super_folder_bg_cfg", "super_folder_bg", backgroundCallback, remoteFilesRef.type);
        refreshItems();
        getBinding().actionButton.setOnClickListener(new ClickDispatcher3(5, this));
        getBinding().secondaryButton.setOnClickListener(new ClickHandler2(5, this));
    }

    public final FolderConfigBinding getBinding() {
        return this.binding;
    }

    public final FolderSuperLayout getFolderSuperLayout() {
        return this.folderLayout;
    }

    
    /**
     * Builds rows in a fixed order: open-method header, swipe gesture row, Grid header, the 4x1
     * and 4x2 choices (rowCount 1 and 2), background header, then one row per background, so three
     * backgrounds give 9 rows. The list is built locally and copied into items in one
     * clear-and-addAll step before adapter.e() is called.
     */
    public final void refreshItems() {
        ArrayList arrayList = new ArrayList();
        FolderItem titleItem = new FolderItem();
        titleItem.title = getResources().getString(R.string.method_to_open_folder);
        titleItem.type = 0;
        arrayList.add(titleItem);
        FolderItem swipeTitleItem = new FolderItem();
        swipeTitleItem.title = "上滑手势";
        swipeTitleItem.type = this.swipeItemType;
        arrayList.add(swipeTitleItem);
        FolderItem gridTitleItem = new FolderItem();
        gridTitleItem.title = "Grid";
        gridTitleItem.type = 0;
        arrayList.add(gridTitleItem);
        GridSpec gridSpec41Item = new GridSpec();
        gridSpec41Item.title = "4x1";
        gridSpec41Item.type = this.gridItemType;
        gridSpec41Item.rowCount = 1;
        gridSpec41Item.previewRes = R.drawable.folder_super_grid_4x1;
        arrayList.add(gridSpec41Item);
        GridSpec gridSpec42Item = new GridSpec();
        gridSpec42Item.title = "4x2";
        gridSpec42Item.type = this.gridItemType;
        gridSpec42Item.rowCount = 2;
        gridSpec42Item.previewRes = R.drawable.folder_super_grid_4x2;
        arrayList.add(gridSpec42Item);
        FolderItem backgroundTitleItem = new FolderItem();
        backgroundTitleItem.title = getResources().getString(R.string.select_background);
        backgroundTitleItem.type = 0;
        arrayList.add(backgroundTitleItem);
        Iterator it = this.backgrounds.iterator();
        while (it.hasNext()) {
            SuperFolderBgItem item = (SuperFolderBgItem) it.next();
            BackgroundItem entry = new BackgroundItem(item);
            entry.type = this.backgroundItemType;
            arrayList.add(entry);
        }
        ArrayList m = this.items;
        m.clear();
        m.addAll(arrayList);
        g adapter = this.adapter;
        adapter.e();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the handoff so the folder is not kept after the screen closes. Each launch must
        // set sharedConfig again; a screen recreated after a configuration change keeps it.
        if (isFinishing()) {
            sharedConfig = null;
        }
    }
}
