/*
 * Base host view for launcher widgets that show an app-style icon beside a rounded content
 * container. The constructor resolves the Launcher and the icon cache. It loads theme colours only
 * for ComposeWidgetContainer instances, then inflates the layout through initViews. onMeasure
 * sizes the icon row and the container from cell spans found on an ancestor's
 * CellLayout.LayoutParams. An optional MetaballDrawable is linked to this view on attach and
 * unlinked on detach. Subclasses can change behaviour through getTitle, isCustomizable, initViews
 * and the empty onConfigChanged and onBindContext hooks.
 */
package com.jallevia.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.model.x.launcher.R;
import com.jallevia.launcher.BubbleTextView;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.jallevia.launcher.LauncherSetting;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AppInfo;
import unnamed.ColorOptions;
import unnamed.ComposeWidgetContainer;
import unnamed.DisplaySettings;
import unnamed.IconCache;
import unnamed.LauncherIconCache;
import unnamed.LauncherAppState;
import unnamed.LauncherUtilities;
import unnamed.MetaballDrawable;
import unnamed.PaletteResponse;
import unnamed.SettingsReader;
import unnamed.ThemePrefs;

public class OSBasicWidget extends LauncherKKWidgetHostView {
    /**
     * Taken as the first child of the inflated layout. Its tag holds the AppInfo built in
     * initViews.
     */
    public BubbleTextView iconView;
    /**
     * Chooses how onMeasure places the container. True sets it at the icon's top padding with a
     * reduced height; false gives it the full height, centred.
     */
    public boolean isCentered = true;
    public boolean labelVisible;
    /**
     * Fallback spans for onMeasure. If either one is zero or negative, both are replaced by 2 and
     * 4.
     */
    public int spanXDp;
    public int spanYDp;
    public int appWidgetId;
    public MetaballDrawable iconDrawable;
    /**
     * Theme colours read by getSettingInt. It stays null unless isCustomizable is true or
     * updateSettings is given a cache.
     */
    public PaletteResponse settings;
    public String configKey;
    public Launcher launcher;
    public OSWidgetContainer container;
    public final LauncherIconCache appContext;

    public OSBasicWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OSBasicWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // launcher stays null for any other context, and the onLayout step that needs its
        // dragLayer is then skipped.
        if (context instanceof Launcher) {
            this.launcher = (Launcher) context;
        }

        this.appContext = LauncherAppState.getInstance(context).iconCache;
        // isCustomizable and initViews are called from this constructor, so overrides run before a
        // subclass's own field initialisers.
        if (this.isCustomizable()) {
            this.settings = this.appContext.getThemeColors();
        }
        initViews();
    }

    /**
     * Returns defaultValue when there are no settings, when the item list is empty, or when
     * SettingsReader throws any Exception.
     */
    public final int getSettingInt(String key, int defaultValue) {
        if (this.settings != null && !((List) this.settings.items).isEmpty()) {
            try {
                return SettingsReader.getInt(this.settings, key, defaultValue);
            } catch (Exception e) {
                return defaultValue;
            }
        } else {
            return defaultValue;
        }
    }

    public boolean isCustomizable() {
        return this instanceof ComposeWidgetContainer;
    }

    /**
     * A null argument falls back to this view's cache. The result is true when the icon theme has
     * its colour adapter enabled or the theme package is the wallpaper adapter, and false when
     * both caches are null.
     */
    public final boolean isWallpaperContext(@Nullable LauncherIconCache appContext) {
        if (appContext == null) {
            appContext = this.appContext;
        }

        if (appContext != null) {
            return (appContext.iconTheme != null && appContext.iconTheme.colorAdapterEnabled)
                    || TextUtils.equals("com.model.x.launcher.wallpaper_adapter", appContext.themePackage);
        } else {
            return false;
        }
    }

    public void onConfigChanged() {
    }

    public void onBindContext(@Nullable LauncherIconCache context) {
    }

    /**
     * A null cache keeps the current settings rather than clearing them.
     */
    public final void updateSettings(@Nullable LauncherIconCache appContext) {
        if (appContext != null) {
            this.settings = appContext.getThemeColors();
        }
    }

    @Override
    public String getTitle() {
        return "Basic Widget";
    }

    public void initViews() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.os_widget_layout, this);
        iconView = (BubbleTextView) this.getChildAt(0);
        iconView.setVisibility(View.VISIBLE);
        this.container = this.findViewById(R.id.widget_container);

        // 为图标视图绑定一个指向设置页的应用信息
        AppInfo info = new AppInfo();
        info.title = this.getTitle();
        int maxIconWidth = LauncherUtilities.maxIconWidth;
        // The icon is a blank ARGB_4444 bitmap at the maximum icon size. When that width is not
        // yet positive, a 1x1 bitmap is used instead.
        if (maxIconWidth > 0) {
            info.icon = Bitmap.createBitmap(maxIconWidth, LauncherUtilities.maxIconHeight, Bitmap.Config.ARGB_4444);
        } else {
            info.icon = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444);
        }

        info.intent = new Intent("android.intent.action.MAIN");
        info.intent.addCategory("android.intent.category.LAUNCHER");
        info.intent.setComponent(new ComponentName(this.getContext(), LauncherSetting.class.getName()));
        info.componentName = info.intent.getComponent();
        info.container = -100L;
        this.iconView.setTag(info);
        // The item is applied at scale 1 after the tag is set. Label styling runs afterwards, so
        // its colour and shadow settings come after the bind.
        iconView.applyFromAppItemScaled(info, null, 1);
        this.applyLabelStyle(this.getContext());
    }

    public void updateLabelVisibility() {
        Context context = this.getContext();
        // labelVisible just mirrors the night-mode preference. It is refreshed each time the view
        // is attached.
        boolean nightMode = ThemePrefs.isNightModeEnabled(context);
        this.labelVisible = nightMode;
    }

    public void setConfigKey(String key) {
        this.configKey = key;
    }

    public final void applyLabelStyle(Context context) {
        // The label is hidden when desktop labels are turned off or the icon scale is at least
        // 1.3; e.g. 1.3 hides it, while 1.25 keeps it. Colour and shadow are set only when the
        // label stays visible.
        if (PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("pref_desktop_hide_icon_label", false)
                || ThemePrefs.getDesktopIconScale(context)
                >= 1.3F) {
            this.iconView.setTextVisibility(false);
        } else {
            this.iconView.setTextColor(ThemePrefs.getDesktopIconLabelColor(context));
            this.iconView.setShadowsEnabled(ThemePrefs.isDesktopIconLabelShadow(context));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.updateLabelVisibility();
        // Undone in onDetachedFromWindow, which removes the drawable from its source's
        // offsetListeners and clears hostView.
        if (this.iconDrawable != null) {
            this.iconDrawable.register();
            this.iconDrawable.hostView = this;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.iconDrawable != null) {
            this.iconDrawable.source.offsetListeners.remove(this.iconDrawable);
            this.iconDrawable.hostView = null;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs only when the container, the drawable and the launcher are all present, and then
        // asks the drawable to redraw after layout.
        if (this.container != null && this.iconDrawable != null && this.launcher != null) {
            LauncherUtilities.getViewMatrixScale(this.container,
                    this.launcher.dragLayer,
                    new int[2],
                    false);
            this.iconDrawable.invalidateSelf();
            this.iconDrawable.invalidateSelf();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        int specHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The device profile gives the cell height. An unspecified height of 0 becomes two cells,
        // e.g. 2 x 180 = 360px.
        DisplaySettings dev = (DisplaySettings) LauncherAppState.holder.value.deviceProfile.value;
        if (specHeight == 0) {
            specHeight = dev.cellHeightPx * 2;
        }

        this.setMeasuredDimension(specWidth, specHeight);
        // Caps the content height of the icon row at one cell.
        int cellHeight = Math.min(this.getMeasuredHeight(), dev.cellHeightPx);
        FrameLayout.LayoutParams iconParams = (FrameLayout.LayoutParams) this.iconView.getLayoutParams();
        ViewGroup view = this;
        ViewGroup.LayoutParams params = this.getLayoutParams();
        int depth = 0;

        // 向上查找最多 6 层，直到找到 CellLayout 的布局参数
        while(depth < 6 && !(params instanceof CellLayout.LayoutParams)) {
            // Stops early when a parent is null. If no CellLayout params are found, the span
            // fallbacks below are used.
            view = (ViewGroup) view.getParent();
            if (view == null) {
                break;
            }

            params = view.getLayoutParams();
            ++depth;
        }

        int spanX = spanXDp;
        int spanY;
        // spanY is read only when spanX is positive. A non-positive spanXDp or spanYDp resets both
        // spans, to spanX 2 and spanY 4.
        if (spanX <= 0 || (spanY = spanYDp) <= 0) {
            spanY = 4;
            spanX = 2;
        }
        // Positive cell spans from the layout override the fallbacks one axis at a time.
        if (params instanceof CellLayout.LayoutParams) {
            CellLayout.LayoutParams cellParams = (CellLayout.LayoutParams) params;
            int vSpan = cellParams.cellVSpan;
            int hSpan = cellParams.cellHSpan;
            if (vSpan > 0) {
                spanY = vSpan;
            }
            if (hSpan > 0) {
                spanX = hSpan;
            }
        }
        iconParams.width = specWidth;
        // The icon row takes one vertical span, e.g. 360px over spanY 2 gives 180px.
        iconParams.height = specHeight / spanY;
        iconParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // Centres one cell of content in the icon row, e.g. a 200px row with a 180px cell gives
        // 10px. A row no taller than a cell gives 0.
        int padding = Math.max(0, (iconParams.height - cellHeight) / 2);
        int horizontalPadding = (int)((float)dev.iconDrawablePaddingPx / 2);
        // Pushes the icon row to the bottom of the widget, minus the top padding, e.g. 360 - 180 -
        // 0 = 180px.
        iconParams.topMargin = Math.max(0, specHeight - iconParams.height) - this.getPaddingTop();
        this.iconView.setPadding(horizontalPadding, padding, horizontalPadding, 0);
        this.iconView.adjustDrawablePadding();
        int iconWidthSpec = MeasureSpec.makeMeasureSpec(iconParams.width, MeasureSpec.EXACTLY);
        int iconHeightSpec = MeasureSpec.makeMeasureSpec(iconParams.height, MeasureSpec.EXACTLY);
        this.iconView.measure(iconWidthSpec, iconHeightSpec);
        if (this.container != null) {
            FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) this.container.getLayoutParams();
            int col = this.iconView.getIcon().getBounds().width();
            // The width shrinks by 90% of the gap between one column and the icon, e.g. width 400,
            // spanX 2 and a 120px icon give 400 - (200 - 120) * 0.9 = 328.
            containerParams.width = (int) ((float) specWidth - ((float) (iconParams.width / spanX - col) * 0.9F));
            if (isCentered) {
                // Removes the part of the icon row that the icon does not cover, e.g. 360 - (180 -
                // 120) = 300.
                containerParams.height = specHeight - (iconParams.height - col);
                containerParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                containerParams.topMargin = padding - this.getPaddingTop();
            } else {
                containerParams.height = specHeight;
                containerParams.gravity = Gravity.CENTER;
            }

            // Children are measured EXACTLY at the computed sizes, because this view's own size
            // was already set directly above.
            int widthSpec = MeasureSpec.makeMeasureSpec(containerParams.width, MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(containerParams.height, MeasureSpec.EXACTLY);
            container.measure(widthSpec, heightSpec);
        }
    }

    @Override
    public void setAppWidget(int appWidgetId) {
        super.setAppWidget(appWidgetId);
        // The id is kept, and then any padding on the parent is removed.
        this.appWidgetId = appWidgetId;
        ViewGroup parent = (ViewGroup) this.getParent();
        if (parent != null) {
            parent.setPadding(0, 0, 0, 0);
        }

        setConfigKey(IconCache.getWidgetKey(getContext(), appWidgetId));
        // Colour saved for this widget id, or 0 if none was stored.
        int color = getContext().getSharedPreferences("widget_cfg_pref_name", Context.MODE_PRIVATE)
                .getInt("pref_widget_color" + appWidgetId, 0);
        Iterator iterator = ColorOptions.palettes.iterator();

        Object option;
        Integer firstColor;
        // Picks the palette whose first entry equals the saved colour. With no match, the second
        // palette is used; this includes the default 0, unless some palette starts with 0.
        while(true) {
            if (iterator.hasNext()) {
                option = iterator.next();
                ArrayList palette = (ArrayList) option;
                firstColor = (Integer) palette.get(0);
                if (firstColor == null || firstColor != color) {
                    continue;
                }

                option = palette;
                break;
            }

            option = ColorOptions.palettes.get(1);
            break;
        }

        ArrayList selected = (ArrayList) option;
        selected.size();
    }
}
