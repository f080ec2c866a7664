/*
 * Abstract widget host that renders as a desktop shortcut icon. init inflates the application
 * layout into the view, takes its first child as a BubbleTextView and tags it with a placeholder
 * AppInfo whose launcher intent targets LauncherSetting, then styles the label from preferences.
 * onMeasure fills the size it is given, centers the icon vertically within the cell content height
 * and sets the default icon drawable on the first pass only. Subclasses can override getTitle,
 * which returns null here, to supply the label.
 */
package com.jallevia.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.model.x.launcher.R;
import com.jallevia.launcher.BubbleTextView;
import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.jallevia.launcher.LauncherSetting;

import unnamed.AppInfo;
import unnamed.ThemePrefs;
import unnamed.DisplaySettings;
import unnamed.LauncherAppState;
import unnamed.LauncherUtilities;

public abstract class ShortcutStyleWidgetView extends LauncherKKWidgetHostView {
    public DisplaySettings iconSizeSettings;
    public BubbleTextView iconView;

    public boolean iconInitialized = false;
    public Context context;

    public ShortcutStyleWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflating into this makes the layout's root child 0, which the next line casts to
        // BubbleTextView.
        LayoutInflater.from(getContext()).inflate(R.layout.application, this);

        // Initialize the icon view
        iconView = (BubbleTextView) getChildAt(0);

        // Create a placeholder AppInfo for styling
        AppInfo appInfo = new AppInfo();
        // getTitle is called during construction, so an override runs before subclass fields are
        // initialized.
        appInfo.title = getTitle();
        // Bitmap.createBitmap rejects zero sizes, so a 1x1 bitmap is used until the maximum icon
        // size is known.
        if (LauncherUtilities.maxIconWidth > 0) {
            appInfo.icon = Bitmap.createBitmap(LauncherUtilities.maxIconWidth, LauncherUtilities.maxIconHeight, Bitmap.Config.ARGB_4444);
        } else {
            appInfo.icon = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444);
        }
        appInfo.intent = new Intent(Intent.ACTION_MAIN);
        appInfo.intent.addCategory(Intent.CATEGORY_LAUNCHER);
        appInfo.intent.setComponent(new ComponentName(context, LauncherSetting.class.getName()));
        appInfo.container = -100L;
        iconView.setTag(appInfo);
        iconView.applyFromAppItemScaled(appInfo, null, 1);
        iconView.bubbleHidden = true;

        // Apply additional styling
        applyLabelStyle(context);
    }

    public ShortcutStyleWidgetView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override
    public String getTitle() {
        return null;
    }

    public final void applyLabelStyle(Context context) {
        int[] colors = ThemePrefs.colors;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        boolean hideLabel = prefs.getBoolean("pref_desktop_hide_icon_label", false);

        // The label is hidden when the preference is set or the icon scale reaches 1.3; at 1.2 it
        // shows with themed color and shadow.
        if (hideLabel || ThemePrefs.getDesktopIconScale(context) >= 1.3f) {
            iconView.setTextVisibility(false);
        } else {
            iconView.setTextColor(ThemePrefs.getDesktopIconLabelColor(context));
            iconView.setShadowsEnabled(ThemePrefs.isDesktopIconLabelShadow(context));
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The spec sizes are taken as-is, whatever the spec mode.
        setMeasuredDimension(width, height);

        DisplaySettings displaySettings = (DisplaySettings) LauncherAppState.getInstance(getContext()).displaySettingsHolder.value;
        // The icon area is capped at the cell content height, so a taller widget does not stretch
        // the icon.
        int iconHeight = Math.min(getMeasuredHeight(), displaySettings.cellContentHeight);
        ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;

        // Apply padding to adjust icon position
        int verticalPadding = (int) Math.max(0.0f, (height - iconHeight) / 2.0f);
        // Half the cell padding goes on each side, so 20 gives 10 left and 10 right, truncated to
        // whole pixels.
        int horizontalPadding = (int) (displaySettings.cellHorizontalPadding / 2.0f);
        String brand = Build.BRAND;
        iconView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, 0);

        // Set the icon drawable if not already initialized
        if (!iconInitialized) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) LauncherAppState.instanceHolder.value.model.iconCache.getDefaultDrawable();
            if (bitmapDrawable != null) {
                Bitmap bitmap = bitmapDrawable.getBitmap();
                BitmapDrawable roundedDrawable = new BitmapDrawable(getContext().getResources(), LauncherUtilities.drawableToBitmap(new BitmapDrawable(getContext().getResources(), bitmap), getContext()));
                int scaledIconSize = LauncherUtilities.getScaledIconSize(getContext(), 1);
                iconView.setIcon(scaledIconSize, roundedDrawable);
                // Display settings are cached on first use and reused for drawable padding later.
                if (iconSizeSettings == null) {
                    iconSizeSettings = (DisplaySettings) LauncherAppState.getInstance(getContext()).displaySettingsHolder.value;
                }
                iconView.setDrawablePadding(iconSizeSettings);
            }
            iconInitialized = true;
        }

        // Measure the icon view
        int widthMeasureSpecExact = MeasureSpec.makeMeasureSpec(layoutParams.width, MeasureSpec.EXACTLY);
        int heightMeasureSpecExact = MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY);
        iconView.measure(widthMeasureSpecExact, heightMeasureSpecExact);
    }
}
