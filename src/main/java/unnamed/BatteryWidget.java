/*
 * Builds a home-screen panel that shows the battery level as a ring and a percent label beside
 * search, notification and control shortcut icons. The constructor inflates the layout, seeds the
 * ring and text from the shared ColorSwatchSettings level, and calls onBindContext to choose
 * colors. Later levels arrive through onBatteryLevelChanged. Colors follow one of two paths: a
 * wallpaper context reads primary and surface settings, and otherwise everything follows the
 * desktop label color. onMeasure squares the container and sizes the ring and icons to half its
 * side, while mergeBitmaps is a standalone helper that stacks tinted drawable layers.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.example.search.SearchActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.notificationtoolbar.OverlayService;
import com.jallevia.widget.OSBasicWidget;
import com.jallevia.widget.battery.BatteryCircleView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Battery panel widget: a ring showing the charge level plus search, notification and control
 * shortcut icons. It listens to ColorSwatchSettings only while attached to a window.
 */
public final class BatteryWidget extends OSBasicWidget implements BatteryUpdateListener, View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public final BatteryCircleView circleView;
    public final TextView batteryText;
    public final ImageView searchIcon, notificationIcon, controlIcon;

    public BatteryWidget(Context context) {
        super(context, null);
        // ViewGroups skip onDraw by default; clearing this flag lets the widget draw itself.
        setWillNotDraw(false);
        // The layout goes into the base class's container, which onMeasure later resizes and
        // onBindContext recolors.
        LayoutInflater.from(context).inflate(R.layout.battery_widget_layout, this.container);
        this.circleView = (BatteryCircleView) this.findViewById(R.id.battery_widget_iv);
        this.batteryText = (TextView) this.findViewById(R.id.battery_widget_tv);
        this.searchIcon = (ImageView) this.findViewById(R.id.battery_search_iv);
        this.notificationIcon = (ImageView) this.findViewById(R.id.battery_notification_iv);
        this.controlIcon = (ImageView) this.findViewById(R.id.battery_control_iv);
        ColorSwatchSettings monitor = ColorSwatchSettings.getInstance(this.getContext());
        BatteryTextFormatter.setTextWithSuffix(monitor.batteryLevel, "%", this.batteryText);
        // The level in percent maps to a sweep angle in degrees: 50 gives 180 and 100 gives 360.
        this.circleView.setCurrentValue(monitor.batteryLevel / 100.0f * 360.0f);
        // This is a fixed starting background; the non-wallpaper branch of onBindContext, run
        // below, overwrites it.
        this.container.setBackgroundColor(822083583);
        this.isCentered = true;
        this.circleView.setOnClickListener(this);
        this.searchIcon.setOnClickListener(this);
        this.notificationIcon.setOnClickListener(this);
        this.controlIcon.setOnClickListener(this);
        // Applies the first colors with a null icon cache, and isWallpaperContext(null) decides
        // which branch runs.
        this.onBindContext(null);
    }

    // Draws the given drawable layers on top of each other, tinting each layer with its theme color.
    public static final Bitmap mergeBitmaps(BatteryWidget widget, List list) {
        Object object;
        // A null or empty list falls through to return null, as does a list whose resources all
        // fail to decode.
        if (!CollectionUtils3.isNullOrEmpty((Collection<?>) list)) {
            ArrayList arrayList = new ArrayList(list.size());
            for (Number number : (List<Number>) list) {
                int intValue = number.intValue();
                // Each number is a drawable resource id. Entries that do not decode are dropped,
                // so later layers move up onto earlier color keys.
                Bitmap decodeResource = BitmapFactory.decodeResource(widget.getResources(), intValue);
                if (decodeResource != null) {
                    arrayList.add(decodeResource);
                }
            }
            if (!arrayList.isEmpty()) {
                List colorKeys = CollectionUtil.listOf(new String[]{"primary", "primary", "secondary", "secondary_1", "on_surface"});
                // The output takes the size and density of the first decoded layer. Other layers
                // are drawn unscaled at the origin, so larger ones are clipped.
                Bitmap result = Bitmap.createBitmap(((Bitmap) arrayList.get(0)).getWidth(), ((Bitmap) arrayList.get(0)).getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(result);
                canvas.setDensity(((Bitmap) arrayList.get(0)).getDensity());
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    object = arrayList.get(i);
                    Bitmap bitmap = (Bitmap) object;
                    // Only the first five layers get a color key, and layers one and two both use
                    // primary. Any layer past the fifth is drawn with no filter.
                    if (i < colorKeys.size()) {
                        int settingInt = widget.getSettingInt((String) colorKeys.get(i), 0);
                        // A nonzero setting tints with SRC_ATOP, which keeps the layer's own alpha
                        // shape but replaces its color; the paint alpha follows the setting's
                        // alpha.
                        if (settingInt != 0) {
                            paint.setAlpha(Color.alpha(settingInt));
                            paint.setColorFilter(new PorterDuffColorFilter(settingInt, PorterDuff.Mode.SRC_ATOP));
                        } else {
                            // With no setting, the base layer is drawn at alpha 12 of 255, while
                            // other layers keep full alpha.
                            if (i == 0) {
                                paint.setAlpha(12);
                            }
                            paint.setColorFilter(null);
                        }
                    } else {
                        paint.setColorFilter(null);
                    }
                    canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                    // Alpha is reset after every draw so a faded or tinted layer does not carry
                    // into the next one.
                    paint.setAlpha(255);
                }
                return result;
            }
        }
        return null;
    }

    @Override
    public final void onBatteryLevelChanged(int i) {
        // Uses the same percent-to-degrees mapping as the constructor, so 33 gives about 118.8
        // degrees.
        this.circleView.setCurrentValue(((float) i) / 100.0f * 360.0f);
        BatteryTextFormatter.setTextWithSuffix(i, "%", this.batteryText);
    }

    @Override
    public final boolean isCustomizable() {
        return true;
    }

    @Override
    public String getTitle() {
        return this.getResources().getString(R.string.panel);
    }

    @Override
    public final void updateLabelVisibility() {
        super.updateLabelVisibility();
        // Outside a wallpaper context, visible labels turn the text and icons white. Hidden labels
        // turn only the icons black and leave the text color as it was.
        if (!isWallpaperContext(null)) {
            if (labelVisible) {
                batteryText.setTextColor(Color.WHITE);
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                notificationIcon.setColorFilter(Color.WHITE, mode);
                controlIcon.setColorFilter(Color.WHITE, mode);
                searchIcon.setColorFilter(Color.WHITE, mode);
            } else {
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                notificationIcon.setColorFilter(Color.BLACK, mode);
                controlIcon.setColorFilter(Color.BLACK, mode);
                searchIcon.setColorFilter(Color.BLACK, mode);
            }
        }
        // The ring's tint flag tracks label visibility in both contexts.
        circleView.useTint = labelVisible;
        if (!isWallpaperContext(null)) {
            // Outside a wallpaper context, the ring's primary and surface colors are cleared to 0,
            // matching the non-wallpaper branch of onBindContext.
            circleView.setPrimaryColor(0);
            circleView.setSurfaceColor(0);
        }
    }

    @Override
    public final void onBindContext(LauncherIconCache iconCache2T) {
        // In a wallpaper context, the ring takes the primary and surface settings, and the icons
        // and container background are left untouched.
        if (this.isWallpaperContext(iconCache2T)) {
            this.circleView.setPrimaryColor(this.getSettingInt("primary", 0));
            int surfaceColor = getSettingInt("surface", 0);
            this.circleView.setSurfaceColor(surfaceColor);
            // The surface color job needs a lifecycle scope. It runs now on the main dispatcher if
            // the view is attached, or is deferred to an attach listener otherwise. When no
            // lifecycle owner is found, nothing is launched.
            if (this.isAttachedToWindow()) {
                LifecycleOwner owner = StatusBarState.findOwner(this);
                if (owner != null) {
                    CoroutineLauncher.launch(
                            PrimeHelper.scopeOf(owner),
                            LauncherConstants.mainDispatcher, null, new SurfaceColorJob(this, surfaceColor, null), 2);
                }
                return;
            } else {
                this.addOnAttachStateChangeListener(new SurfaceColorAttachListener(this, this, surfaceColor));
                return;
            }
        }
        this.circleView.setPrimaryColor(0);
        this.circleView.setSurfaceColor(0);
        // Outside a wallpaper context, the icons return to their default drawables and are all
        // tinted with the desktop label color.
        int labelColor = ThemePrefs.getDesktopIconLabelColor(this.getContext());
        this.notificationIcon.setImageResource(R.drawable.os_switch_notify_icon);
        this.controlIcon.setImageResource(R.drawable.os_switch_control_icon);
        this.searchIcon.setImageResource(R.drawable.os_switch_search_icon);
        this.notificationIcon.setColorFilter(labelColor, PorterDuff.Mode.SRC_IN);
        this.controlIcon.setColorFilter(labelColor, PorterDuff.Mode.SRC_IN);
        this.searchIcon.setColorFilter(labelColor, PorterDuff.Mode.SRC_IN);
        // The background uses one fixed color for a white label color and another for every other
        // label color.
        if (labelColor != Color.WHITE) {
            this.container.setBackgroundColor(721420288);
        } else {
            this.container.setBackgroundColor(738197503);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ColorSwatchSettings.getInstance(this.getContext()).register(this);
        // Invalidates so the ring redraws with whatever state was set before attach.
        this.circleView.invalidate();
    }

    @Override
    public final void onClick(View view) {
        // Search first has the launcher put recent apps on the search page, then opens the search
        // screen.
        if (view.equals(this.searchIcon)) {
            this.launcher.setRecentAppsToSearchPage();
            SearchActivity.startSearch(this.launcher, false, false);
        } else if (view.equals(this.notificationIcon)) {
            Launcher launcher = this.launcher;
            // The first tap only opens the notification center setting and stores a flag in
            // default shared preferences, so later taps skip this step, even after a restart.
            if (!PreferenceManager.getDefaultSharedPreferences(launcher).getBoolean("open_notification_setting", false)) {
                LauncherSetting.startWithKey(launcher, "pref_notification_center");
                PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("open_notification_setting", true).apply();
                return;
            }
            // Without draw-over-apps permission, the tap requests that permission and stops.
            if (!UiUtils.canDrawOverlays(launcher)) {
                LauncherSetting.requestOverlayPermission(launcher);
                return;
            }
            OverlayService overlayService = OverlayService.instance;
            // The panel opens only when isIconLabelEnabled is set and the overlay service instance
            // exists. If either check fails, or openNotificationPanel returns false, a long toast
            // is shown.
            if (LauncherUtilities.isIconLabelEnabled && overlayService != null) {
                if (overlayService.openNotificationPanel()) {
                    return;
                }
            }
            Toast.makeText(launcher, R.string.widget_notification_click_tips, Toast.LENGTH_LONG).show();
            return;
        } else if (view.equals(this.controlIcon)) {
            Launcher launcher2 = this.launcher;
            // Follows the same three steps as the notification icon, using the control center
            // setting key, its own stored flag and openControlPanel.
            if (!PreferenceManager.getDefaultSharedPreferences(launcher2).getBoolean("open_control_center_setting", false)) {
                LauncherSetting.startWithKey(launcher2, "pref_control_center");
                PreferenceManager.getDefaultSharedPreferences(launcher2).edit().putBoolean("open_control_center_setting", true).apply();
                return;
            }
            if (!UiUtils.canDrawOverlays(launcher2)) {
                LauncherSetting.requestOverlayPermission(launcher2);
                return;
            }
            OverlayService overlayService2 = OverlayService.instance;
            if (LauncherUtilities.isIconLabelEnabled && overlayService2 != null) {
                if (overlayService2.openControlPanel()) {
                    return;
                }
            }
            Toast.makeText(launcher2, R.string.widget_control_click_tips, Toast.LENGTH_LONG).show();
        } else if (view.equals(this.circleView)) {
            // Tapping the ring opens battery usage through the launcher.
            LauncherUtilities.openBatteryUsage(this.launcher);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ColorSwatchSettings.getInstance(this.getContext()).unregister(this);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        ViewGroup.LayoutParams layoutParams = this.container.getLayoutParams();
        // The starting side is the smaller of the container's current width and height.
        int iMin = Math.min(layoutParams.height, layoutParams.width);
        // Walks up a few parents to find the cell layout params that hold the widget's span
        ViewGroup.LayoutParams cellParams = this.getLayoutParams();
        View view = this;
        // Own params plus at most six ancestors are checked. The walk stops early at a parent that
        // is not a ViewGroup, leaving cellParams as the last params read.
        for (int i3 = 0; i3 < 6 && !(cellParams instanceof CellLayout.LayoutParams); i3++) {
            ViewParent parent = view.getParent();
            view = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (view == null) {
                break;
            }
            cellParams = view.getLayoutParams();
        }
        // Dp spans take priority over cell spans. With a 400 px container, spanXDp = spanYDp = 2
        // and a measured width of 500, the terms are 400 / 2 * 2 = 400 and 500 / 2 * 2 - 100 =
        // 400.
        if (this.spanXDp > 0 && this.spanYDp > 0) {
            iMin = Math.min(layoutParams.height / this.spanYDp * 2, View.MeasureSpec.getSize(i) / this.spanXDp * 2 - (View.MeasureSpec.getSize(i) - layoutParams.width));
        } else if (cellParams instanceof CellLayout.LayoutParams) {
            CellLayout.LayoutParams params = (CellLayout.LayoutParams) cellParams;
            iMin = Math.min(layoutParams.height / params.cellVSpan * 2, layoutParams.width / params.cellHSpan * 2);
        }
        // The container is forced to a square of this side, overriding what super.onMeasure gave
        // it.
        layoutParams.height = iMin;
        layoutParams.width = iMin;
        this.container.measure(View.MeasureSpec.makeMeasureSpec(iMin, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(iMin, View.MeasureSpec.EXACTLY));
        // The ring and all three icons use half the side, for example 150 for 300. The icons
        // receive the ring's own LayoutParams object, so all four share one instance.
        int i42 = iMin / 2;
        ViewGroup.LayoutParams layoutParamsG2 = this.circleView.getLayoutParams();
        this.circleView.measure(View.MeasureSpec.makeMeasureSpec(i42, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(i42, View.MeasureSpec.EXACTLY));
        layoutParamsG2.width = i42;
        layoutParamsG2.height = i42;
        this.notificationIcon.setLayoutParams(layoutParamsG2);
        this.controlIcon.setLayoutParams(layoutParamsG2);
        this.searchIcon.setLayoutParams(layoutParamsG2);
        int widthM = layoutParamsG2.width;
        int paddingLeft = this.circleView.getPaddingLeft();
        // The stroke is 5% of the ring's width inside its horizontal padding: 150 wide with 10 px
        // per side gives (150 - 20) * 0.05 = 6.5, truncated to 6.
        this.circleView.setStrokeWidth((int) ((widthM - (this.circleView.getPaddingRight() + paddingLeft)) * 0.05f));
    }
}
