/*
 * A launcher widget built on OSBasicWidget. Its layout is inflated into the inherited container,
 * and it wires search, notification, control and battery clicks plus clock and date taps. The
 * battery level is shown as an arc angle on the ring. Colours come from two paths chosen by
 * isWallpaperContext: colours taken from settings, or the desktop label colour with a transparent
 * ring. While attached to a window, the widget is registered with the shared ColorSwatchSettings,
 * through which it can receive onBatteryLevelChanged. onMeasure gives the ring and the three
 * buttons one square size, taken from the icon's bounds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.search.SearchActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.notificationtoolbar.OverlayService;
import com.jallevia.widget.OSBasicWidget;
import com.jallevia.widget.battery.BatteryCircleView;

import java.util.ArrayList;

/**
 * Launcher widget with a battery ring, search, notification and control buttons, and a clock and
 * date. It receives battery level updates through BatteryUpdateListener.
 */
public final class SwitchWidget extends OSBasicWidget implements BatteryUpdateListener, View.OnClickListener {
    /**
     * Shows the battery level as an angle in degrees, where 0 to 100 percent maps to 0 to 360.
     */
    public final BatteryCircleView batteryView;
    public final ImageView searchButton;
    public final ImageView notifyButton;
    public final ImageView controlButton;
    public final TextView clockView;
    public final TextView dateView;

    // Constructor
    public SwitchWidget(Context launcher) {
        super(launcher, null);

        // ViewGroups skip onDraw by default. Clearing the flag lets this widget draw itself.
        setWillNotDraw(false);
        // Inflates into the container that the superclass created, so the view lookups below
        // depend on this call coming first.
        LayoutInflater.from(launcher).inflate(R.layout.os_notify_control_widget, this.container);

        // Initialize views
        this.batteryView = this.findViewById(R.id.os_switch_battery);
        this.searchButton = this.findViewById(R.id.os_switch_search);
        this.notifyButton = this.findViewById(R.id.os_switch_notify);
        this.controlButton = this.findViewById(R.id.os_switch_control);

        // Set up clock widget
        this.clockView = this.findViewById(R.id.clock);
        if (this.clockView != null) {
            // The 1 picks the listener's action; the launcher is passed as its context.
            this.clockView.setOnClickListener(new ContextClickListener(launcher, 1));
        }

        // Set up date widget
        this.dateView = this.findViewById(R.id.date);
        if (this.dateView != null) {
            // The 6 selects the listener's behaviour, and it gets both this widget and the
            // launcher.
            this.dateView.setOnClickListener(new ActionClickListener3(6, this, launcher));
        }

        // Battery level setup
        ColorSwatchSettings prefs = ColorSwatchSettings.getInstance(this.getContext());
        // The saved level is cast to float before dividing, so there is no integer division. 75
        // percent gives 75 / 100 * 360 = 270 degrees.
        this.batteryView.setCurrentValue((float) prefs.batteryLevel / 100f * 360f);

        // Background color for entire widget
        this.container.setBackgroundColor(0x2b000000);

        // Click listeners
        this.batteryView.setOnClickListener(this);
        this.searchButton.setOnClickListener(this);
        this.notifyButton.setOnClickListener(this);
        this.controlButton.setOnClickListener(this);

        // Runs last because it uses batteryView; null is passed as the LauncherIconCache.
        this.onBindContext(null);
    }

    @Override
    public final void onBatteryLevelChanged(int level) {
        // A new level goes straight to the ring. It is called through the BatteryUpdateListener
        // registration made in onAttachedToWindow.
        setBatteryProgress(level);
    }

    public final void setBatteryProgress(int level) {
        // The same percent-to-degrees conversion as the constructor. Values outside 0 to 100 are
        // not clamped here, so 120 gives 432 degrees.
        this.batteryView.setCurrentValue((float) level / 100f * 360f);
    }

    @Override
    public final boolean isCustomizable() {
        return true;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public final void updateLabelVisibility() {
        // The superclass runs first; labelVisible is read only after its update.
        super.updateLabelVisibility();

        BatteryCircleView scaleBar = this.batteryView;
        if (scaleBar != null) {
            // The ring's tint setting follows whether labels are visible.
            scaleBar.useTint = this.labelVisible;
        }

        int expectedColor = ThemePrefs.getDesktopIconLabelColor(this.getContext());
        // Outside a wallpaper context, the ring is made transparent, and every icon and both text
        // views take the desktop label colour. SRC_IN keeps each icon's shape and alpha and
        // replaces its colour.
        if (!this.isWallpaperContext(null)) {
            if (scaleBar != null) {
                scaleBar.setPrimaryColor(Color.TRANSPARENT);
                scaleBar.setSurfaceColor(Color.TRANSPARENT);
            }

            // Handle icon colors
            ImageView notifyImg = this.notifyButton;
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            notifyImg.setColorFilter(expectedColor, mode);
            this.controlButton.setColorFilter(expectedColor, mode);
            this.searchButton.setColorFilter(expectedColor, mode);

            this.clockView.setTextColor(expectedColor);
            this.dateView.setTextColor(expectedColor);
        }

        // Only a label colour of exactly opaque white picks the faint white background. Every
        // other colour keeps the faint black one set in the constructor.
        if (expectedColor != Color.WHITE) {
            this.container.setBackgroundColor(0x2b000000);
        } else {
            this.container.setBackgroundColor(0x2bffffff);
        }
    }

    @Override
    public final void onBindContext(LauncherIconCache iconCache) {
        // With a wallpaper context, the ring takes the "primary" and "surface" colours from
        // settings, with 0 when a colour is unset. A ReloadTask is started in the background and a
        // PreviewTask is posted. Otherwise the ring turns transparent and a TaskRunnable7 is
        // posted instead. The posted tasks run after the current message, not inside this call.
        boolean isWallpaperContext = this.isWallpaperContext(iconCache);
        BatteryCircleView batteryView = this.batteryView;
        if (isWallpaperContext) {
            batteryView.setPrimaryColor(this.getSettingInt("primary", 0));
            batteryView.setSurfaceColor(this.getSettingInt("surface", 0));

            ThreadUtils.runInBackground(new ReloadTask(29, this));
            this.post(new PreviewTask(24, this));
        } else {
            batteryView.setPrimaryColor(Color.TRANSPARENT);
            batteryView.setSurfaceColor(Color.TRANSPARENT);

            this.post(new TaskRunnable7(21, this));
        }
    }

    // Creates a tinted icon by combining layers
    public final Bitmap createTintedIcon(ArrayList<Bitmap> layers) {
        // Returns null for a null or empty list, so callers must handle no bitmap.
        if (ListHelper.isNullOrEmpty(layers))
            return null;

        // List of settings for mapping
        ArrayList<String> settings = new ArrayList<>();
        settings.add("primary");
        settings.add("primary");
        settings.add("secondary");
        settings.add("secondary_1");
        settings.add("on_surface");

        // Create bitmap
        Bitmap resultBitmap = Bitmap.createBitmap(layers.get(0).getWidth(), layers.get(0).getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.setDensity(layers.get(0).getDensity());

        // Draw each layer with appropriate tint
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < layers.size(); i++) {
            Bitmap layer = layers.get(i);
            if (i < settings.size()) {
                // Apply tint from settings
                int value = this.getSettingInt(settings.get(i), 0);
                // A non-zero colour gives both the alpha and an SRC_ATOP tint, which colours only
                // where the layer has pixels. For 0x80FF0000, the alpha is 128 and the tint is
                // red. A colour of 0 means unset: the layer is drawn without a tint, and layer 0
                // alone is also faded to alpha 12.
                if (value != 0) {
                    paint.setAlpha(Color.alpha(value));
                    paint.setColorFilter(new PorterDuffColorFilter(value, PorterDuff.Mode.SRC_ATOP));
                } else {
                    if (i == 0) {
                        paint.setAlpha(12);
                    }
                    paint.setColorFilter(null);
                }
            } else {
                paint.setColorFilter(null);
            }

            // Draw layer
            canvas.drawBitmap(layer, 0, 0, paint);
            // Resets to full alpha after each draw, because untinted layers past the first never
            // set alpha and would otherwise inherit the previous layer's alpha.
            paint.setAlpha(0xff);
        }
        return resultBitmap;
    }

    // Lifecycle methods
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with unregister in onDetachedFromWindow, so a detached widget is not left
        // registered.
        ColorSwatchSettings.getInstance(this.getContext()).register(this);
        // Redraws the ring once the widget is attached.
        this.batteryView.invalidate();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ImageView imageView = this.searchButton;
        boolean hasOverlay;
        Launcher launcher = this.launcher;
        // Each click is matched to its button by identity. Any other view is ignored.
        if (v == imageView) {
            launcher.setRecentAppsToSearchPage();
            // Recent apps are set on the search page before the search opens.
            SearchActivity.startSearch(launcher, false, false);
            return;
        }
        if (v == this.notifyButton) {
            // The first press opens the notification-center settings and saves a flag, so later
            // presses skip this step. Next, a missing overlay permission is requested. After that,
            // the overlay counts as on only if the icon-label flag is set and the running
            // OverlayService reports notifications enabled.
            if (!PreferenceManager.getDefaultSharedPreferences(launcher).getBoolean("open_notification_setting",
                    false)) {
                LauncherSetting.startWithKey(launcher, "pref_notification_center");
                PreferenceManager.getDefaultSharedPreferences(launcher).edit()
                        .putBoolean("open_notification_setting", true).apply();
                return;
            } else if (!AudioAppLauncher.hasOverlayPermission(launcher)) {
                LauncherSetting.requestOverlayPermission(launcher);
                return;
            } else if (LauncherUtilities.isIconLabelEnabled) {
                OverlayService overlayService = OverlayService.instance;
                if (overlayService != null) {
                    hasOverlay = overlayService.isNotificationEnabled();
                } else {
                    hasOverlay = false;
                }
            } else {
                hasOverlay = false;
            }
            // A tip is shown only when the overlay is off. When it is on, this method does nothing
            // further.
            if (!hasOverlay) {
                Toast.makeText(launcher, R.string.widget_notification_click_tips, Toast.LENGTH_LONG).show();
                return;
            }
            return;
        } else if (v == this.controlButton) {
            // Follows the same three steps as the notification button: settings on first use, then
            // the overlay permission, then a check of the control-center state, with a tip if it
            // is off.
            if (!PreferenceManager.getDefaultSharedPreferences(launcher).getBoolean("open_control_center_setting",
                    false)) {
                LauncherSetting.startWithKey(launcher, "pref_control_center");
                PreferenceManager.getDefaultSharedPreferences(launcher).edit()
                        .putBoolean("open_control_center_setting", true).apply();
                return;
            } else if (!AudioAppLauncher.hasOverlayPermission(launcher)) {
                LauncherSetting.requestOverlayPermission(launcher);
                return;
            } else if (LauncherUtilities.isIconLabelEnabled) {
                OverlayService overlayService2 = OverlayService.instance;
                if (overlayService2 != null) {
                    hasOverlay = overlayService2.isControlCenterEnabled();
                } else {
                    hasOverlay = false;
                }
            } else {
                hasOverlay = false;
            }
            if (!hasOverlay) {
                Toast.makeText(launcher, R.string.widget_control_click_tips, Toast.LENGTH_LONG).show();
                return;
            }
            return;
        } else if (v == this.batteryView) {
            // The battery ring opens the battery usage screen.
            LauncherUtilities.openBatteryUsage(launcher);
            return;
        } else {
            return;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Undoes the registration made in onAttachedToWindow.
        ColorSwatchSettings.getInstance(this.getContext()).unregister(this);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int iconSize;
        // The superclass measures first, so iconView already has its icon bounds and measured
        // height when they are read below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Measure widget
        FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) this.container.getLayoutParams();
        BatteryCircleView batteryView = this.batteryView;
        ViewGroup.LayoutParams iconViewLayoutParams = batteryView.getLayoutParams();
        // The icon's drawn width sets the one square size for the ring and all three buttons.
        iconSize = this.iconView.getIcon().getBounds().width();
        batteryView.measure(MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.EXACTLY));
        iconViewLayoutParams.height = iconSize;
        iconViewLayoutParams.width = iconSize;
        // The ring's own LayoutParams object is shared with all three buttons, so a later change
        // to its width or height moves all four views.
        this.notifyButton.setLayoutParams(iconViewLayoutParams);
        this.controlButton.setLayoutParams(iconViewLayoutParams);
        this.searchButton.setLayoutParams(iconViewLayoutParams);
        // The stroke is 7 percent of the ring's inner width, truncated to an int. With a size of
        // 100 and padding of 10 on each side: (100 - 20) * 0.07 = 5.6, which becomes 5.
        batteryView.setStrokeWidth((int) (((float) (iconViewLayoutParams.width - (batteryView.getPaddingLeft()
                + batteryView.getPaddingRight()))) * 0.07f));
        // The container fills the icon's height minus its top margin twice. For a height of 200
        // and a margin of 12: 200 - 24 = 176. It is then measured at exactly its layout width and
        // this height.
        containerParams.height = this.iconView.getMeasuredHeight() - (containerParams.topMargin * 2);
        int widthMeasureSpecForContainer = MeasureSpec.makeMeasureSpec(containerParams.width, MeasureSpec.EXACTLY);
        int heightMeasureSpecForContainer = MeasureSpec.makeMeasureSpec(containerParams.height, MeasureSpec.EXACTLY);
        this.container.measure(widthMeasureSpecForContainer, heightMeasureSpecForContainer);
    }
}
