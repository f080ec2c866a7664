/*
 * Folder icon view that shows a folder's preview background, its app list and title, and opens the
 * folder when clicked. fromXml inflates the layout and calls bind, which styles the background,
 * sizes it from the icon scale, creates and binds the Folder, registers as the folder's listener
 * and then refreshes the items and in-place layout. Add, remove and item-change callbacks rebuild
 * the items list from the folder's apps. Folders larger than one cell hide the plain icon and show
 * the super-folder grid or the expand layout instead. dispatchDraw draws the preview and an
 * optional badge over the children.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.AppInfo;
import unnamed.BoundedCounter;
import unnamed.FolderListener;
import unnamed.FolderPreviewBase;
import unnamed.FolderPreviewHelper;
import unnamed.FolderPreviewLayout;
import unnamed.FolderInfo;
import unnamed.ItemContainer;
import unnamed.ItemInfo;
import unnamed.LauncherUtilities;
import unnamed.ThemePrefs;
import com.jallevia.launcher.folder.FolderSuperLayout;
import com.welrovan.theme.store.util.WallpaperUtils;

/**
 * The icon of a folder on the home screen, the hotseat or in the drawer: the background picked in
 * Folder settings with the first items drawn small on it, and the folder name below. Clicking it
 * opens its Folder.
 */
public class FolderIcon extends FrameLayout implements FolderListener {
    /**
     * Indexed by the theme's folder background setting; entry 0 holds no drawable resource, and
     * the value 6 uses the wallpaper instead of this table.
     */
    public static final int[] PREVIEW_BACKGROUNDS = {0, R.drawable.icon_shape_edit_shape_circle, R.drawable.icon_shape_edit_shape_round_square,
            R.drawable.icon_shape_edit_square_small_round, R.drawable.icon_shape_edit_shape_square_round, R.drawable.icon_shape_edit_shape_teardrop};
    /**
     * Loaded once per process from the first icon's resources and shared by every icon after that.
     */
    public static int previewTopPadding;
    public static boolean staticValuesLoaded, sInitialized, staticFlag;

    public Launcher launcher;
    public Folder folder;
    public FolderInfo folderInfo;
    public ItemInfo info;
    public BubbleTextView folderName;
    public ImageView previewBackground;
    public View iconView, previewContainer, previewFrame;
    public FolderPreviewBase preview;
    public FolderPreviewHelper previewHelper;
    public FolderPreviewLayout previewLayout;
    public Context previewContext;
    public FolderSuperLayout folderLayout;
    public FolderExpandLayout expandLayout;
    public int openDuration, closeDuration;
    public int iconStyle;
    public int itemCount;
    public int zoomWidthPercent = 100, zoomHeightPercent = 100, zoomAlphaPercent = 100;
    public boolean textVisible = true;
    public boolean highlighted;
    public BoundedCounter badgeInfo;
    public final ArrayList<AppInfo> items = new ArrayList<>();
    public final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FolderIcon(Context context) {
        this(context, null);
    }

    public FolderIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        badgePaint.setColor(0xFFFF3B30);
        if (!staticValuesLoaded) {
            previewTopPadding = context.getResources().getDimensionPixelSize(R.dimen.folder_preview_padding);
            staticValuesLoaded = sInitialized = true;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        folderName = (BubbleTextView) findViewById(R.id.folder_icon_name);
        previewBackground = (ImageView) findViewById(R.id.preview_background);
        // All four references point at the same preview background view.
        iconView = previewContainer = previewFrame = previewBackground;
    }

    public static FolderIcon fromXml(int resId, Launcher launcher, ViewGroup group, FolderInfo folderInfo) {
        // The parent supplies layout params only; the icon is not attached, and the caller adds
        // it.
        FolderIcon icon = (FolderIcon) LayoutInflater.from(launcher).inflate(resId, group, false);
        icon.bind(launcher, folderInfo);
        icon.setOnClickListener(launcher);
        return icon;
    }

    public static FolderIcon create(int resId, Launcher launcher, ViewGroup group, FolderInfo folderInfo) {
        return fromXml(resId, launcher, group, folderInfo);
    }

    public static FolderIcon fromLayout(int resId, Launcher launcher, ViewGroup group, FolderInfo folderInfo) {
        FolderIcon icon = fromXml(resId, launcher, group, folderInfo);
        // The name becomes invisible rather than gone, so it still takes its space.
        icon.setTextVisible(false);
        return icon;
    }

    public static void applyIconLayout(Launcher launcher, FolderIcon icon) {
        icon.launcher = launcher;
        icon.previewBackground = (ImageView) icon.findViewById(R.id.preview_background);
        icon.iconView = icon.previewContainer = icon.previewFrame = icon.previewBackground;
        int background = ThemePrefs.getFolderPreviewBackground(launcher);
        if (background == 6) {
            icon.previewBackground.setImageDrawable(WallpaperUtils.getWallpaperDrawable(launcher.getResources()));
        } else {
            // Settings values other than 6 index this table directly, so they must lie between 0
            // and 5.
            icon.previewBackground.setImageResource(PREVIEW_BACKGROUNDS[background]);
        }
    }

    public final void bind(Launcher launcher, FolderInfo folderInfo) {
        // Runs first because it sets previewBackground, which the sizing below depends on.
        applyIconLayout(launcher, this);
        this.folderInfo = folderInfo;
        ViewGroup.LayoutParams params = previewBackground.getLayoutParams();
        // The preview side is the largest icon width times the scale for the folder's container.
        params.width = params.height = (int) (LauncherUtilities.maxIconWidth * getPreviewScale(launcher, folderInfo));
        if (folderInfo.icon != null) {
            // A folder with its own bitmap shows that bitmap, inset by 10 px, over the themed
            // background.
            previewBackground.setPadding(10, 10, 10, 10);
            previewBackground.setImageBitmap(folderInfo.icon);
        }
        info = folderInfo;
        setTag(folderInfo);
        folderName.setText(folderInfo.title);
        setContentDescription(String.format(getContext().getString(R.string.folder_name_format), folderInfo.title));
        Folder folder = Folder.inflateFolder(LayoutInflater.from(launcher));
        folder.setDragController(launcher.dragController);
        folder.setFolderIcon(this);
        folder.bind(folderInfo, null);
        this.folder = folder;
        // Registering makes the folder's add, remove and change callbacks below refresh this icon.
        folderInfo.addListener(this);
        previewHelper = new FolderPreviewHelper(launcher, this);
        setPreviewBackground(folderInfo);
        updatePreview();
        showInPlace();
    }

    /**
     * A folder wider or taller than one cell shows its apps in place: four columns wide as the
     * super folder's grid, any other size in the expand layout whose mode follows the rows.
     */
    public void showInPlace() {
        // multi is any size over one cell; wide is four or more columns and takes priority over
        // the expand layout.
        boolean multi = folderInfo.spanX > 1 || folderInfo.spanY > 1;
        boolean wide = folderInfo.spanX >= 4;
        if (wide && folderLayout == null) {
            // Inflated on the first wide bind only; later calls reuse it and just toggle its
            // visibility.
            folderLayout = (FolderSuperLayout) LayoutInflater.from(getContext()).inflate(R.layout.super_folder_layout, this, false);
            ((LayoutParams) folderLayout.getLayoutParams()).gravity = Gravity.CENTER;
            addView(folderLayout);
        }
        if (folderLayout != null) {
            folderLayout.setVisibility(wide ? VISIBLE : GONE);
            if (wide) {
                folderLayout.setupShortcutItems(folderInfo);
            }
        }
        if (multi && !wide) {
            // Mode is 3 above two rows, 1 for one row and 0 for exactly two; a 2x1 folder gets
            // mode 1, a 3x2 folder mode 0.
            folderInfo.mode = folderInfo.spanY > 2 ? 3 : folderInfo.spanY == 1 ? 1 : 0;
            // The expand layout is added once; a later call finds it already parented and only
            // sets it up again.
            if (getExpandLayout().getParent() == null) {
                addView(expandLayout);
            }
            expandLayout.setupLayout(this);
        }
        if (expandLayout != null) {
            expandLayout.setVisibility(multi && !wide ? VISIBLE : GONE);
        }
        // The first child, the plain icon from the layout, is hidden whenever the folder spans
        // more than one cell.
        getChildAt(0).setVisibility(multi ? GONE : VISIBLE);
    }

    public Folder getFolder() {
        return folder;
    }

    public FolderInfo getFolderInfo() {
        return folderInfo;
    }

    public FolderPreviewBase getFolderPreview() {
        return preview;
    }

    public FolderExpandLayout getExpandLayout() {
        if (expandLayout == null) {
            // Inflated lazily and not attached; showInPlace adds it to this view when needed.
            expandLayout = (FolderExpandLayout) LayoutInflater.from(getContext()).inflate(R.layout.folder_expand_layout, this, false);
            expandLayout.folderIcon = this;
        }
        return expandLayout;
    }

    public boolean getTextVisible() {
        return textVisible;
    }

    public void setTextVisible(boolean visible) {
        textVisible = visible;
        if (folderName != null) {
            folderName.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }

    public void setFolderIconNameColor(int color) {
        folderName.setTextColor(color);
    }

    public void updateTitle(String title) {
        // Unlike onTitleChanged, this also writes the title into the folder's info.
        folderInfo.title = title;
        folderName.setText(title);
        setContentDescription(String.format(getContext().getString(R.string.folder_name_format), title));
    }

    public void setPreviewBackground(FolderInfo info) {
        if (previewBackground != null) {
            // A hidden folder draws its background at half opacity.
            previewBackground.setAlpha(info.hidden ? 0.5F : 1.0F);
        }
        invalidate();
    }

    public float getIconScale(Context context, int container) {
        // Container -101 selects icon scale kind 3, -200 kind 2, and any other container kind 1.
        return LauncherUtilities.getIconScale(context, container == -101 ? 3 : container == -200 ? 2 : 1);
    }

    public float getPreviewScale(Context context, FolderInfo info) {
        return getIconScale(context, (int) info.container);
    }

    public void addItem(AppInfo item) {
        folderInfo.addApp(item);
    }

    public void addPreviewItem(AppInfo item) {
        // Duplicates by equals are skipped, and itemCount is kept equal to the list size.
        if (!items.contains(item)) {
            items.add(item);
        }
        itemCount = items.size();
        invalidate();
    }

    public void performDrop(Object dropped) {
        // The dropped object's drag info must be an AppInfo; the preview is then rebuilt from the
        // folder's apps.
        addItem((AppInfo) ((ItemContainer) dropped).dragInfo);
        updatePreview();
    }

    public void updatePreview() {
        // Rebuilt from scratch each time, so items mirrors the folder's apps, or stays empty
        // without a folder.
        items.clear();
        if (folderInfo != null) {
            items.addAll(folderInfo.apps);
        }
        itemCount = items.size();
        invalidate();
    }

    public void updateIcon() {
        updatePreview();
        showInPlace();
        requestLayout();
    }

    public void applyHighlight() {
        highlighted = true;
        if (previewBackground != null) {
            previewBackground.setColorFilter(0x33FFFFFF);
        }
        invalidate();
    }

    public void applyFolderAction(int action) {
        // Action 0 opens the folder, 1 toggles the name, 3 asks to add apps; any other value does
        // nothing.
        switch (action) {
            case 0:
                if (launcher != null) {
                    launcher.openFolder(this);
                }
                break;
            case 1:
                setTextVisible(!textVisible);
                break;
            case 3:
                if (launcher != null) {
                    launcher.showAddAppsToFolder(folderInfo);
                }
                break;
        }
    }

    public void setBadgeInfo(BoundedCounter counter) {
        badgeInfo = counter;
        invalidate();
    }

    public void onAdd(AppInfo item) {
        updatePreview();
    }

    public void onRemove(AppInfo item, boolean animate) {
        updatePreview();
    }

    public void onItemsChanged() {
        updatePreview();
        // Only multi-cell folders change their in-place layout when their apps change.
        if (folderInfo.spanX > 1 || folderInfo.spanY > 1) {
            showInPlace();
        }
    }

    public void onTitleChanged(String title) {
        folderName.setText(title);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Nothing is drawn over the children without items, while the background is not shown, or
        // before it has a size.
        if (previewBackground == null || items.isEmpty() || !previewBackground.isShown()) {
            return;
        }
        int size = Math.min(previewBackground.getWidth(), previewBackground.getHeight());
        if (size <= 0) {
            return;
        }
        View parent = (View) previewBackground.getParent();
        // The parent's offset is added when the background sits inside a nested container, so the
        // badge lines up with it.
        float left = previewBackground.getLeft() + (parent != this ? parent.getLeft() : 0);
        float top = previewBackground.getTop() + (parent != this ? parent.getTop() : 0);
        preview.drawPreview(canvas);
        if (badgeInfo != null && badgeInfo.hasCount()) {
            // The badge radius is 12% of the preview side, and its center lies half a radius in
            // from the top-right corner: a 100 px side gives radius 12 centered at (94, 6) from
            // the preview's origin.
            float radius = size * 0.12F;
            canvas.drawCircle(left + size - radius / 2, top + radius / 2, radius, badgePaint);
        }
    }
}
