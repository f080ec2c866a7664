/*
 * Builds a launcher widget from a JSON layer description. setAppWidget or setConfigKey picks a
 * layer_cfg.json file, parses it into a ClockFreeStyleBean and rebuilds the container's children
 * one layer at a time. Each layer type inflates or creates child views, and applyViewInfo styles
 * every one of them: fonts, gravity, colors, live texts such as battery, RAM, storage, week number
 * or next alarm, and backgrounds resolved by loadDrawable. onMeasure then sizes and places every
 * view in childViews on a grid of span × 15 units, reading each view's position from its tag. A
 * battery receiver is registered while the view is attached, and a music layer binds to the first
 * active media session; both are torn down on detach and again at the start of every rebuild.
 */
package com.jallevia.launcher.widget;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.StateListDrawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.wallpaper.util.IconColorOptionBean;
import com.lib.widgetbox.clockcalenderwidget.data.ViewInfo;
import com.lib.widgetbox.clockcalenderwidget.data.ViewPosition;
import com.midelor.view.SmoothCornerImageView;
import com.model.x.launcher.R;
import com.weather.widget.CustomInspectLiuDigitalClock;
import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;
import com.jallevia.widget.OSBasicWidget;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import unnamed.StringUtils;
import unnamed.BackgroundUtils;
import unnamed.AnimatorPair;
import unnamed.ActiveSessionsListener;
import unnamed.BindingInflater;
import unnamed.CollectionUtils;
import unnamed.NotificationAccessChecker;
import unnamed.MediaControllerCallback;
import unnamed.ResultFailure;
import unnamed.ColorAdapterLoader;
import unnamed.MemoryUtils;
import unnamed.ResultChecks;
import unnamed.AppsCompatBase;
import unnamed.CustomTextClockLayoutBinding;
import unnamed.UiUtils;
import unnamed.DispatchingReceiver;
import unnamed.TypeReference;
import unnamed.DynamicColorVariant;
import unnamed.BatteryTextFormatter;
import unnamed.HiddenAppsStore;
import unnamed.IconCache;
import unnamed.WidgetPreviewClickListener;
import unnamed.FileUtils2;
import unnamed.BitmapFileSaver;
import unnamed.AnalogClockBindingBase;
import unnamed.AppLogger;
import unnamed.ViewBindingImpl;
import unnamed.StringBuilderUtils;
import unnamed.FreeStyleWidgetView;
import unnamed.BaseViewHolder;
import unnamed.CustomMarqueeTextViewChildBinding;
import unnamed.CustomShapeImageViewChildBinding;
import unnamed.ColorUtils;
import unnamed.CollectionStringsKt;
import unnamed.CustomTextClockChildBinding;
import unnamed.ActionClickListener3;
import unnamed.CustomTextViewChildBinding;
import unnamed.ThemePrefs;
import unnamed.LazyViewAttacher;
import unnamed.ContextMarker;
import unnamed.CollectionUtil;
import unnamed.DynamicSchemeSet;
import unnamed.ColorHctUtils;
import com.welrovan.cmnwidgetsdk.ColorGroup;

/**
 * The layers live inside the container inherited from OSBasicWidget. Until setConfigKey has parsed
 * a config, childViews is empty and onMeasure only re-measures the container at its measured size.
 */
@SuppressLint({"DiscouragedApi", "PrivateApi"})
public final class NewComposeWidgetView extends OSBasicWidget {
    public static final int DEFAULT_VALUE = 0;
    // Holds the last config that parsed successfully. A failed parse in setConfigKey leaves the
    // previous bean here, so that rebuild uses the old layers. onMeasure reads its spans to pick
    // the square or 2:1 rule.
    public ClockFreeStyleBean mClockFreeStyleBean;
    public final String logTag;
    // Holds the controller bound by bindMediaController. unregisterMediaCallbacks detaches
    // mediaCallback from it and then sets it to null.
    public MediaController mediaController;
    // Created on the first bind and reused for every later controller. It must be unregistered
    // from the old controller before mediaController is replaced.
    public MediaControllerCallback mediaCallback;
    // Created lazily by setupMediaControls and kept across rebuilds. setupMediaControls removes it
    // before adding it, so the session manager holds it at most once.
    public ActiveSessionsListener sessionsListener;
    // Registered for battery broadcasts in onAttachedToWindow and unregistered in
    // onDetachedFromWindow.
    public final DispatchingReceiver batteryReceiver;
    // Host widget id, stored by setAppWidget before it calls setConfigKey. The free_style config
    // and the gallery cache folder are keyed by it, so both use 0 if setConfigKey runs before any
    // id is set.
    public int appWidgetId2;
    // Holds the ImageViews whose id starts with battery_list_icon, in layer order.
    // updateBatteryIcons shows a leading share of them that matches the battery level. The list is
    // cleared on each rebuild.
    public final ArrayList<ImageView> batteryListIcons;
    // Number of grid units across the widget: 30 until a config parses, then span_x × 15.
    // onMeasure divides the container width by it to get pixels per unit.
    public float spanXCell;
    // Number of grid units down the widget: 30 until a config parses, then span_y × 15. onMeasure
    // divides the container height by it to get pixels per unit.
    public float spanYCell;
    // Byte counts written each time getStorageSize runs.
    public long totalStorage;
    public long usedStorage;
    // Lists every view that onMeasure sizes and positions, in insertion order. A view is placed
    // only when its tag is a ClockFreeStyleLayerBean (layer roots) or a ViewInfo (children); views
    // with any other tag are skipped.
    public final ArrayList<View> childViews;
    // Scratch paint used by onMeasure to search for a text size that fits, before the result is
    // applied to a TextView.
    public final TextPaint textPaint;
    // Set to the view with id music_play. Its selected state follows whether playback is playing.
    // While it is non-null, onAttachedToWindow sets up media again.
    public ImageView musicButton;
    // Receives the artist in bindMediaController. It stays null when the layout has no song_singer
    // view.
    public TextView singerTv;
    // Receives the track title in bindMediaController. It stays null when the layout has no
    // song_title view.
    public TextView songTv;
    // The child created for a free_style layer. The next free_style build removes it from the
    // container before adding a new one.
    public FreeStyleWidgetView freeStyleWidgetView;
    public ImageView galleryView;
    // Set when applyViewInfo writes a battery_level text. It is cleared at the start of each
    // rebuild.
    public TextView batteryTextView;
    // The ImageView whose drawable is wrapped in a ClipDrawable and filled according to the
    // battery level.
    public ImageView batteryClipView;
    // Optional palette that getRoleColor consults before the stored settings.
    public ColorGroup colorGroup;

    // Rebuilds the whole widget so that every role color is resolved again from the new group.
    // Before a config key exists there is nothing to rebuild, so only the field is stored.
    public void setColorGroup(ColorGroup colorGroup) {
        this.colorGroup = colorGroup;
        if (this.configKey != null) {
            setConfigKey(this.configKey);
        }
    }

    // Resolves a role name to a color. The color group's value is used when
    // ComposeWidgetView.roleColor returns non-null; otherwise getSettingInt(role, defaultValue)
    // decides. Callers that pass 0 as the default treat a 0 result as "no tint".
    public final int getRoleColor(String role, int defaultValue) {
        Integer color = ComposeWidgetView.roleColor(this.colorGroup, role);
        return color != null ? color : getSettingInt(role, defaultValue);
    }

    public NewComposeWidgetView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    // Starts with a 30 × 30 unit grid. No layer views are built here; setConfigKey builds them
    // later.
    public NewComposeWidgetView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.logTag = "NewComposeWidgetView";
        this.batteryListIcons = new ArrayList<>();
        this.spanXCell = 30.0f;
        this.spanYCell = 30.0f;
        this.childViews = new ArrayList<>();
        this.textPaint = new TextPaint();
        this.batteryReceiver = new DispatchingReceiver(7, this);
    }

    // Reads the last sticky battery broadcast: registerReceiver with a null receiver registers
    // nothing and only returns that intent. The raw level extra is returned unchanged, and 100 is
    // used when the intent or the extra is missing. Callers treat the value as a 0–100 percentage.
    private final int getBatteryLevel() {
        Intent batteryIntent = getContext().registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        return batteryIntent != null ? batteryIntent.getIntExtra("level", 100) : 100;
    }

    // Formats the next system alarm as 24-hour "HH:mm", whatever the user's 12/24-hour setting.
    // For example, 7:05 pm gives "19:05". Returns an empty string when no alarm is set or the
    // ATLEAST_LOLLIPOP check is false.
    private final String getLatestAlarm() {
        Object systemService = getContext().getSystemService("alarm");
        AlarmManager alarmManager = (AlarmManager) systemService;
        if (UiUtils.ATLEAST_LOLLIPOP) {
            AlarmManager.AlarmClockInfo nextAlarmClock = alarmManager.getNextAlarmClock();
            if (nextAlarmClock != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(nextAlarmClock.getTriggerTime());
                return String.valueOf(DateFormat.format("HH:mm", calendar));
            }
        }
        return "";
    }

    // Builds "available/total" text. availMem is divided by 1024³ and shown with one decimal; the
    // total is divided by 1000³ and rounded up to a whole number. Example: availMem 3,221,225,472
    // and a total of 7,800,000,000 give 3.0 and ceil(7.8) = 8, so the result is "3.0G/8G".
    private final String getRamSize() {
        long totalMemory = MemoryUtils.getTotalMemory();
        ActivityManager activityManager = (ActivityManager) getContext().getSystemService("activity");
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long availMem = memoryInfo.availMem;
        NumberFormat decimalFormat = new DecimalFormat("###0.0");
        Format decimalFormat2 = new DecimalFormat("###0");
        return decimalFormat.format(availMem / 1024.0 / 1024.0 / 1024.0) + "G/"
                + decimalFormat2.format(Integer.valueOf((int) Math.ceil(totalMemory / 1000L / 1000L / 1000.0))) + "G";
    }

    // Reads the external storage volume with StatFs and, as a side effect, stores totalStorage and
    // usedStorage. Long division truncates each size to whole GiB before formatting, and the
    // "###G" pattern appends a literal G. Example: 128 GiB total with 40.7 GiB free gives
    // "40G/128G". Any throwable returns an empty string; one thrown by StatFs leaves the fields
    // unchanged.
    private final String getStorageSize() {
        try {
            String path = Environment.getExternalStorageDirectory().getPath();
            StatFs statFs = new StatFs(path);
            long availableBlocks = statFs.getAvailableBlocks();
            long blockCountLong = statFs.getBlockCountLong();
            long blockSizeLong = statFs.getBlockSizeLong();
            this.totalStorage = blockCountLong * blockSizeLong;
            this.usedStorage = (blockCountLong - availableBlocks) * blockSizeLong;
            NumberFormat decimalFormat = new DecimalFormat("###G");
            String total = decimalFormat.format(this.totalStorage / 1024L / 1024L / 1024L);
            // Free space over total space
            return decimalFormat.format((this.totalStorage - this.usedStorage) / 1024L / 1024L / 1024L) + "/" + total;
        } catch (Throwable e) {
            return "";
        }
    }

    // Shows the share of the day that has passed, truncated toward zero. At 14:30,
    // (14×60+30)/1440×100 = 60.4, shown as "60%". Midnight gives "0%" and 23:59 gives "99%".
    private final String getTodayLength() {
        Calendar now = Calendar.getInstance();
        return (int) ((now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)) / 1440.0f * 100.0f) + "%";
    }

    // Crops the source to the mask's aspect ratio and cuts the mask's shape out of it.
    public static Bitmap maskBitmap(Bitmap bitmap, Bitmap mask) {
        // The output keeps the source height and takes the mask's aspect ratio, cropping the
        // source around its horizontal center. Example: a 1200×600 source and a 100×100 mask give
        // scale 6, width 600 and source columns 300–900.
        float scale = (float) bitmap.getHeight() / mask.getHeight();
        int width = (int) (mask.getWidth() * scale);
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        // Uses ARGB_8888 when the source bitmap reports no config.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(width, height, config == null ? Bitmap.Config.ARGB_8888 : config);
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        Rect rect = new Rect();
        Rect rect2 = new Rect();
        int left = (bitmap.getWidth() - width) / 2;
        rect.set(left, 0, left + width, bitmap.getHeight());
        rect2.set(0, 0, width, height);
        canvas.drawBitmap(bitmap, rect, rect2, (Paint) null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With DST_OUT, the source already drawn keeps only (1 − mask alpha) of its alpha. Where
        // the mask is opaque the result becomes transparent; where it is clear the source stays.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        rect.set(0, 0, mask.getWidth(), mask.getHeight());
        rect2.set(0, 0, width, height);
        canvas.drawBitmap(mask, rect, rect2, paint);
        // Detaches the canvas so it no longer refers to the returned bitmap.
        canvas.setBitmap(null);
        return bitmapCreateBitmap;
    }

    // When ATLEAST_S is false, the private mHourHand field is written by reflection, so any
    // Drawable type works; a missing field or an access error is only printed. When ATLEAST_S is
    // true, the public setHourHand(Icon) is used.
    public static void applyHourHand(AnalogClock view, Drawable bg) {
        if (!UiUtils.ATLEAST_S) {
            try {
                Field declaredField = AnalogClock.class.getDeclaredField("mHourHand");
                declaredField.setAccessible(true);
                declaredField.set(view, bg);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // Only a BitmapDrawable can become an Icon here, so any other drawable is ignored on this
        // path. Tinted parts still arrive because setConfigKey rebuilds them as BitmapDrawable.
        if (bg instanceof BitmapDrawable) {
            view.setHourHand(Icon.createWithBitmap(((BitmapDrawable) bg).getBitmap()));
        }
    }

    // Same split as applyHourHand, applied to the mMinuteHand field or to setMinuteHand.
    public static void applyMinuteHand(AnalogClock view, Drawable bg) {
        if (!UiUtils.ATLEAST_S) {
            try {
                Field declaredField = AnalogClock.class.getDeclaredField("mMinuteHand");
                declaredField.setAccessible(true);
                declaredField.set(view, bg);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        if (bg instanceof BitmapDrawable) {
            view.setMinuteHand(Icon.createWithBitmap(((BitmapDrawable) bg).getBitmap()));
        }
    }

    // Same split as applyHourHand, applied to the mSecondHand field or to setSecondHand.
    public static void applySecondHand(AnalogClock view, Drawable bg) {
        if (!UiUtils.ATLEAST_S) {
            try {
                Field declaredField = AnalogClock.class.getDeclaredField("mSecondHand");
                declaredField.setAccessible(true);
                declaredField.set(view, bg);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        if (bg instanceof BitmapDrawable) {
            view.setSecondHand(Icon.createWithBitmap(((BitmapDrawable) bg).getBitmap()));
        }
    }

    // Runs after the base setup, so these transparent start and end colors replace whatever the
    // base class set on the container.
    @Override
    public final void initViews() {
        super.initViews();
        Throwable th = new Throwable();
        this.container.setStartColor(Color.TRANSPARENT);
        this.container.setEndColor(Color.TRANSPARENT);
    }

    @Override
    public final boolean isCustomizable() {
        return true;
    }

    @Override
    public String getTitle() {
        return "";
    }

    // Rebuilds the widget for a key in three steps. First it resolves and parses the layer JSON,
    // then it tears down every view and listener from the previous build, then it creates the
    // views for each layer. It ends with requestLayout so that onMeasure places them. Calling it
    // again with the same key rebuilds from scratch; setColorGroup and setAppWidget both go
    // through it.
    @Override
    public final void setConfigKey(String key) {
        this.configKey = key;
        ThemePrefs.getThemePackageName(getContext());
        AppLogger.logger.tag(this.logTag);
        updateSettings(null);
        getId();
        AnimatorPair.logDebug();
        ColorAdapterLoader colorLoader = appContext.getActiveIconFactory();
        if (colorLoader != null) {
            IconColorOptionBean iconColorOptionBean = colorLoader.iconColorOption;
            if (iconColorOptionBean != null) {
                iconColorOptionBean.getId();
            }
        }
        String configJson;
        // Built-in keys map to fixed asset folders. The folder names do not follow the key
        // numbering; for example, internal_color_widget_4_1 reads new_color_widget_3.
        switch (key) {
            case "internal_color_widget_1_1":
                configJson = HiddenAppsStore.readAssetText(getContext(), "new_color_widget_11/layer_cfg.json");
                break;
            case "internal_color_widget_1_2":
                configJson = HiddenAppsStore.readAssetText(getContext(), "new_color_widget_12/layer_cfg.json");
                break;
            case "internal_color_widget_2_1":
                configJson = HiddenAppsStore.readAssetText(getContext(), "new_color_widget_13/layer_cfg.json");
                break;
            case "internal_color_widget_2_2":
                configJson = HiddenAppsStore.readAssetText(getContext(), "new_color_widget_14/layer_cfg.json");
                break;
            case "internal_color_widget_3_1":
                configJson = HiddenAppsStore.readAssetText(getContext(), "new_color_widget_21/layer_cfg.json");
                break;
            case "internal_color_widget_3_2":
                configJson = HiddenAppsStore.readAssetText(getContext(), "new_color_widget_22/layer_cfg.json");
                break;
            case "internal_color_widget_4_1":
                configJson = HiddenAppsStore.readAssetText(getContext(), "new_color_widget_3/layer_cfg.json");
                break;
            case "internal_color_widget_4_2":
                configJson = HiddenAppsStore.readAssetText(getContext(), "new_color_widget_4/layer_cfg.json");
                break;
            case "xmodel_circle_widget":
                configJson = HiddenAppsStore.readAssetText(getContext(), "xmodel_circle_widget/layer_cfg.json");
                break;
            case "xmodel_heart_widget":
                configJson = HiddenAppsStore.readAssetText(getContext(), "xmodel_heart_widget/layer_cfg.json");
                break;
            default:
                configJson = "";
                break;
        }
        if (configJson.length() == 0) {
            // Downloaded resources first, then assets, then the default widget
            boolean loaded = false;
            try {
                Context ctx = getContext();
                // The downloaded copy is read from <external files
                // dir>/res/new_color_widget_res/<key>/layer_cfg.json.
                File file = new File(ctx.getExternalFilesDir(null), "res");
                File folder = new File(new File(file, "new_color_widget_res"), key);
                if (AppsCompatBase.isDirectory(folder)) {
                    File cfgFile = new File(folder, "layer_cfg.json");
                    if (AppsCompatBase.isFile(cfgFile)) {
                        configJson = AppsCompatBase.readText(cfgFile);
                        loaded = true;
                    }
                }
                if (!loaded) {
                    configJson = HiddenAppsStore.readAssetText(getContext(), key.concat("/layer_cfg.json"));
                    // An empty asset result counts as not found, so the new_color_widget_4 default
                    // is read below.
                    loaded = configJson.length() > 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Also reached when an exception cut the lookup short, because loaded is still false
            // then.
            if (!loaded) {
                configJson = HiddenAppsStore.readAssetText(getContext(), "new_color_widget_4/layer_cfg.json");
            }
        }
        AppLogger.logger.tag(this.logTag);
        "updateType: cfg=".concat(configJson);
        AnimatorPair.logDebug();
        try {
            // Gson parses the JSON into a ClockFreeStyleBean. The grid gets 15 units per span, so
            // a 4×2 widget is 60 × 30 units. A parse failure is swallowed and keeps the previous
            // bean and spans.
            ClockFreeStyleBean bean = (ClockFreeStyleBean) new com.google.gson.a().b(configJson, new TypeReference<>(ClockFreeStyleBean.class));
            this.spanYCell = bean.getSpan_y() * 15.0f;
            this.spanXCell = bean.getSpan_x() * 15.0f;
            this.mClockFreeStyleBean = bean;
        } catch (Throwable th) {
        }
        // The teardown must come before the build. onMeasure walks childViews, and the battery and
        // music fields would otherwise point at views that are no longer in the container.
        this.childViews.clear();
        this.batteryClipView = null;
        this.batteryTextView = null;
        this.batteryListIcons.clear();
        // Detaches the media callback and the session listener of the old music layer.
        // setupMediaControls registers them again if the new config has a music layer.
        unregisterMediaCallbacks();
        this.musicButton = null;
        this.singerTv = null;
        this.songTv = null;
        this.container.removeAllViews();
        ClockFreeStyleBean clockFreeStyleBean = this.mClockFreeStyleBean;
        if (clockFreeStyleBean != null) {
            ClockFreeStyleLayerBean[] layer = clockFreeStyleBean.getLayer();
            if (layer != null) {
                // Layers are built in array order and added to the container in that order, so by
                // default later layers draw above earlier ones. Types that match no case are
                // skipped.
                for (ClockFreeStyleLayerBean clockFreeStyleLayerBean : layer) {
                    AppLogger.logger.tag(this.logTag);
                    clockFreeStyleLayerBean.getType();
                    AnimatorPair.logDebug();
                    String type = clockFreeStyleLayerBean.getType();
                    switch (type) {
                        // The inflated clock layout already contains its children. Each ViewInfo
                        // only styles the child whose resource id name matches; entries whose id
                        // is unknown, or is not in this layout, are skipped. Only the root enters
                        // childViews, so onMeasure positions the root but not its children.
                        case "text_clock_1": {
                            Context ctx = getContext();
                            String name = this.mClockFreeStyleBean.getName();
                            File resDir = new File(ctx.getExternalFilesDir(null), "res");
                            // Per-widget folder named after the bean's name, not the config key.
                            // applyViewInfo and loadDrawable search it for fonts and images.
                            File widgetDir = new File(new File(resDir, "new_color_widget_res"), name);
                            LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
                            LazyViewAttacher binding = (BaseViewHolder) BindingInflater.inflate(layoutInflaterFrom, R.layout.clock_free_style_text_clock_layout, this, false);
                            View root = binding.root;
                            root.setTag(clockFreeStyleLayerBean);
                            this.childViews.add(root);
                            this.container.addView(root);
                            // Any failure stops the styling of the remaining entries in this
                            // layer, but the root already added stays.
                            try {
                                Iterable<ViewInfo> views = clockFreeStyleLayerBean.getViews();
                                if (views != null) {
                                    for (ViewInfo viewInfo : views) {
                                        // getIdentifier returns 0 when no id of that name exists,
                                        // and the check below treats that as missing.
                                        int identifier = getResources().getIdentifier(viewInfo.getView_id(), "id", getContext().getPackageName());
                                        if (identifier > 0) {
                                            View child = root.findViewById(identifier);
                                            if (child != null) {
                                                applyViewInfo(viewInfo, child, widgetDir);
                                            }
                                        }
                                    }
                                }
                            } catch (Throwable th) {
                            }
                            break;
                        }
                        // Serializes the entire bean (all layers, not just this one) as the stored
                        // config for appWidgetId2, then builds a FreeStyleWidgetView for the same
                        // id.
                        case "free_style": {
                            FreeStyleWidgetView oldView = this.freeStyleWidgetView;
                            if (oldView != null) {
                                this.container.removeView(oldView);
                            }
                            FileUtils2.saveWidgetConfig(getContext(), this.appWidgetId2, new com.google.gson.a().h(this.mClockFreeStyleBean));
                            FreeStyleWidgetView freeStyleView = new FreeStyleWidgetView(getContext(), this.appWidgetId2);
                            freeStyleView.setTag(clockFreeStyleLayerBean);
                            this.childViews.add(freeStyleView);
                            this.freeStyleWidgetView = freeStyleView;
                            this.container.addView(freeStyleView);
                            break;
                        }
                        // The layout supplies two AnalogClock views. ViewInfo ids ending in _1 go
                        // to analogClock and ids ending in _2 go to analogClockDial, and each
                        // entry's bg image becomes that clock's dial or one of its hands.
                        case "analog_clock_1": {
                            Context ctx = getContext();
                            String name = this.mClockFreeStyleBean.getName();
                            File resDir = new File(ctx.getExternalFilesDir(null), "res");
                            File widgetDir = new File(new File(resDir, "new_color_widget_res"), name);
                            LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
                            AnalogClockBindingBase libClockWidgetLayoutBinding = (AnalogClockBindingBase) BindingInflater.inflate(layoutInflaterFrom, R.layout.lib_clock_widget_layout, this, false);
                            AnalogClock analogClock = libClockWidgetLayoutBinding.analogClock;
                            AnalogClock analogClock2 = libClockWidgetLayoutBinding.analogClockDial;
                            View root = libClockWidgetLayoutBinding.root;
                            // Inflated with attachToParent false, the root has no parent yet, so
                            // it is added and tracked here.
                            if (root.getParent() == null) {
                                root.setTag(clockFreeStyleLayerBean);
                                this.childViews.add(root);
                                this.container.addView(root);
                            }
                            try {
                                Iterable<ViewInfo> views = clockFreeStyleLayerBean.getViews();
                                if (views != null) {
                                    for (ViewInfo viewInfo : views) {
                                        int identifier = getResources().getIdentifier(viewInfo.getView_id(), "id", getContext().getPackageName());
                                        if (identifier > 0) {
                                            View child = root.findViewById(identifier);
                                            if (child != null) {
                                                applyViewInfo(viewInfo, child, widgetDir);
                                            }
                                        }
                                        // loadDrawable falls back to a transparent ColorDrawable
                                        // and never returns null, so mutate() always has a target.
                                        // mutate stops the tint from spreading to other users of
                                        // the same drawable state.
                                        Drawable drawable = loadDrawable(widgetDir, viewInfo.getBg()).mutate();
                                        // A role color of 0 means no tint. Otherwise the drawable
                                        // is tinted, drawn to a bitmap, tinted again and wrapped
                                        // as a BitmapDrawable, the only type the ATLEAST_S branch
                                        // of the apply methods accepts.
                                        int settingInt = getRoleColor(viewInfo.getRole_color(), 0);
                                        if (settingInt != 0) {
                                            drawable.setColorFilter(new PorterDuffColorFilter(settingInt, PorterDuff.Mode.SRC_IN));
                                            Bitmap bitmapTintBitmap = UiUtils.tintBitmap(BackgroundUtils.toBitmap(drawable, 0, 0, 7), settingInt);
                                            Resources resources = getResources();
                                            drawable = new BitmapDrawable(resources, bitmapTintBitmap);
                                        }
                                        viewInfo.getView_id();
                                        viewInfo.getBg();
                                        drawable.toString();
                                        // An id not listed here has already been through
                                        // applyViewInfo above, but it sets no clock part.
                                        switch (viewInfo.getView_id()) {
                                            case "minute_1":
                                                applyMinuteHand(analogClock, drawable);
                                                break;
                                            case "minute_2":
                                                applyMinuteHand(analogClock2, drawable);
                                                break;
                                            case "dial_1":
                                                applyDial(analogClock, drawable);
                                                break;
                                            case "dial_2":
                                                applyDial(analogClock2, drawable);
                                                break;
                                            case "hour_1":
                                                applyHourHand(analogClock, drawable);
                                                break;
                                            case "hour_2":
                                                applyHourHand(analogClock2, drawable);
                                                break;
                                            case "second_1":
                                                applySecondHand(analogClock, drawable);
                                                break;
                                            case "second_2":
                                                applySecondHand(analogClock2, drawable);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // A failure is logged and ends this layer's remaining entries; the
                                // root stays in place.
                                AppLogger.logger.tag(this.logTag);
                                AnimatorPair.logError();
                            }
                            break;
                        }
                        // Here every child is created from its view_type and added to a
                        // CustomInspectLiuDigitalClock; nothing is looked up in a layout. An entry
                        // with an empty or unknown view_type is skipped. The id comes from
                        // view_id's resource name, or is 0 when that is empty or unknown. No try
                        // block surrounds this layer, so an exception propagates out of
                        // setConfigKey.
                        case "weather_widget_1": {
                            Context ctx = getContext();
                            String name = this.mClockFreeStyleBean.getName();
                            File resDir = new File(ctx.getExternalFilesDir(null), "res");
                            File widgetDir = new File(new File(resDir, "new_color_widget_res"), name);
                            LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
                            CustomInspectLiuDigitalClock customInspectLiuDigitalClock = new CustomInspectLiuDigitalClock(Objects.requireNonNull(getContext()));
                            customInspectLiuDigitalClock.setTag(clockFreeStyleLayerBean);
                            this.childViews.add(customInspectLiuDigitalClock);
                            this.container.addView(customInspectLiuDigitalClock);
                            Iterable<ViewInfo> views = clockFreeStyleLayerBean.getViews();
                            if (views != null) {
                                for (ViewInfo viewInfo : views) {
                                    int identifier = viewInfo.getView_id().length() > 0 ? getResources().getIdentifier(viewInfo.getView_id(), "id", getContext().getPackageName()) : 0;
                                    View viewCreateChildView = viewInfo.getView_type().length() > 0 ? createChildView(viewInfo.getView_type(), layoutInflaterFrom) : null;
                                    if (viewCreateChildView != null) {
                                        viewCreateChildView.setId(identifier);
                                        // applyViewInfo runs before the child has a parent, so its
                                        // ConstraintLayout constraint step never applies to these
                                        // children.
                                        applyViewInfo(viewInfo, viewCreateChildView, widgetDir);
                                        this.childViews.add(viewCreateChildView);
                                        viewCreateChildView.setTag(viewInfo);
                                        customInspectLiuDigitalClock.addView(viewCreateChildView);
                                        // This runs after applyViewInfo, so image children here
                                        // always end up with CENTER_INSIDE.
                                        if (viewCreateChildView instanceof ImageView) {
                                            ((ImageView) viewCreateChildView).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                        }
                                    }
                                }
                            }
                            customInspectLiuDigitalClock.initViews();
                            break;
                        }
                        // An existing child with the resource id named by view_id is reused;
                        // otherwise one is created from view_type. Ids starting with battery_clip
                        // turn an image into a level gauge, and ids starting with
                        // battery_list_icon join the stepped icon list.
                        case "battery_widget_1": {
                            Context ctx = getContext();
                            String name = this.mClockFreeStyleBean.getName();
                            File resDir = new File(ctx.getExternalFilesDir(null), "res");
                            File widgetDir = new File(new File(resDir, "new_color_widget_res"), name);
                            LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
                            LazyViewAttacher binding = (CustomTextClockLayoutBinding) BindingInflater.inflate(layoutInflaterFrom, R.layout.custom_text_clock_layout, this, false);
                            View root = binding.root;
                            if (root.getParent() == null) {
                                root.setTag(clockFreeStyleLayerBean);
                                this.childViews.add(root);
                                this.container.addView(root);
                            }
                            Iterable<ViewInfo> views = clockFreeStyleLayerBean.getViews();
                            if (views != null) {
                                for (ViewInfo viewInfo : views) {
                                    View child = null;
                                    if (viewInfo.getView_id().length() > 0) {
                                        int identifier = getResources().getIdentifier(viewInfo.getView_id(), "id", getContext().getPackageName());
                                        if (identifier > 0) {
                                            child = root.findViewById(identifier);
                                        }
                                    }
                                    if (viewInfo.getView_type().length() > 0 && child == null) {
                                        child = createChildView(viewInfo.getView_type(), layoutInflaterFrom);
                                    }
                                    if (child != null) {
                                        applyViewInfo(viewInfo, child, widgetDir);
                                        this.childViews.add(child);
                                        child.setTag(viewInfo);
                                        // Children that come from the layout already have a
                                        // parent, so only created children are added to the root.
                                        // The cast requires the root to be a ViewGroup.
                                        if (child.getParent() == null) {
                                            ((ViewGroup) root).addView(child);
                                        }
                                        // The clip child must be an ImageView. The drawable that
                                        // gets clipped is the one applyViewInfo set from bg just
                                        // above.
                                        if (StringUtils.startsWith(viewInfo.getView_id(), "battery_clip", false)) {
                                            ImageView clipView = (ImageView) child;
                                            this.batteryClipView = clipView;
                                            String viewId = viewInfo.getView_id();
                                            int batteryLevel = getBatteryLevel();
                                            Drawable drawable = clipView.getDrawable();
                                            // The id suffix chooses the edge the fill grows from.
                                            // An id with no known suffix leaves the drawable as it
                                            // is, and then nothing is set.
                                            switch (viewId) {
                                                case "battery_clip_horizontal_left":
                                                    drawable = new ClipDrawable(drawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
                                                    break;
                                                case "battery_clip_horizontal_right":
                                                    drawable = new ClipDrawable(drawable, Gravity.RIGHT, ClipDrawable.HORIZONTAL);
                                                    break;
                                                case "battery_clip_vertical_bottom":
                                                    drawable = new ClipDrawable(drawable, Gravity.BOTTOM, ClipDrawable.VERTICAL);
                                                    break;
                                                case "battery_clip_vertical_top":
                                                    drawable = new ClipDrawable(drawable, Gravity.TOP, ClipDrawable.VERTICAL);
                                                    break;
                                                default:
                                                    break;
                                            }
                                            if (drawable instanceof ClipDrawable) {
                                                // ClipDrawable levels run from 0 to 10000, so a 45%
                                                // battery sets 4500 and shows 45% of the image.
                                                drawable.setLevel(batteryLevel * 100);
                                                clipView.setImageDrawable(drawable);
                                            }
                                        } else if (StringUtils.startsWith(viewInfo.getView_id(), "battery_list_icon", false)) {
                                            this.batteryListIcons.add((ImageView) child);
                                        }
                                    }
                                    // Runs after every entry rather than once per layer, so
                                    // visibility is recomputed as the icon list grows and is final
                                    // after the last entry.
                                    updateBatteryIcons();
                                }
                            }
                            break;
                        }
                        // These types share the custom_text_clock_layout root and the battery
                        // layer's find-or-create rule. Per type they add extras: two-line text for
                        // quotes, cached images for the gallery, and media binding for music.
                        case "quote_widget_1":
                        case "music_widget_1":
                        case "custom_text_clock_1":
                        case "gallery_widget_1":
                        case "custom_widget":
                        case "countdown_widget_1": {
                            Context ctx = getContext();
                            String name = this.mClockFreeStyleBean.getName();
                            File resDir = new File(ctx.getExternalFilesDir(null), "res");
                            File widgetDir = new File(new File(resDir, "new_color_widget_res"), name);
                            clockFreeStyleLayerBean.getType();
                            LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
                            LazyViewAttacher binding = (CustomTextClockLayoutBinding) BindingInflater.inflate(layoutInflaterFrom, R.layout.custom_text_clock_layout, this, false);
                            View root = binding.root;
                            if (root.getParent() == null) {
                                root.setTag(clockFreeStyleLayerBean);
                                this.childViews.add(root);
                                this.container.addView(root);
                            }
                            Iterable<ViewInfo> views = clockFreeStyleLayerBean.getViews();
                            if (views != null) {
                                for (ViewInfo viewInfo : views) {
                                    View viewFindViewById = null;
                                    if (viewInfo.getView_id().length() > 0) {
                                        int identifier = getResources().getIdentifier(viewInfo.getView_id(), "id", getContext().getPackageName());
                                        if (identifier > 0) {
                                            viewFindViewById = root.findViewById(identifier);
                                        }
                                    }
                                    if (viewInfo.getView_type().length() > 0 && viewFindViewById == null) {
                                        viewFindViewById = createChildView(viewInfo.getView_type(), layoutInflaterFrom);
                                    }
                                    if (viewFindViewById != null) {
                                        // This is set before applyViewInfo, so a gravity given in
                                        // the ViewInfo replaces CENTER_VERTICAL.
                                        if ((viewFindViewById instanceof TextView) && ColorUtils.areEqual(clockFreeStyleLayerBean.getType(), "quote_widget_1")) {
                                            TextView textView = (TextView) viewFindViewById;
                                            textView.setLines(2);
                                            textView.setGravity(Gravity.CENTER_VERTICAL);
                                        }
                                        applyViewInfo(viewInfo, viewFindViewById, widgetDir);
                                        // Only runs when the context is a ContextMarker. A bitmap
                                        // cached for this widget under the part of view_id before
                                        // the first "." replaces the image applyViewInfo set.
                                        // Example: view_id "photo_1.png" looks for
                                        // compose_widget_cache/widget_<id>/photo_1 in the external
                                        // cache.
                                        if ((viewFindViewById instanceof ImageView) && ColorUtils.areEqual(clockFreeStyleLayerBean.getType(), "gallery_widget_1")) {
                                            Drawable drawableLoadDrawable = loadDrawable(widgetDir, viewInfo.getView_id());
                                            ImageView imageView = (ImageView) viewFindViewById;
                                            String viewId = viewInfo.getView_id();
                                            if (getContext() instanceof ContextMarker) {
                                                Bitmap bitmap = drawableLoadDrawable instanceof BitmapDrawable ? ((BitmapDrawable) drawableLoadDrawable).getBitmap() : null;
                                                String cacheName = CollectionStringsKt.split(viewId, new String[]{"."}, 6).get(0);
                                                Bitmap cachedBitmap;
                                                try {
                                                    File cacheDir = new File(getContext().getExternalCacheDir(), "compose_widget_cache");
                                                    File widgetCacheDir = new File(cacheDir, "widget_" + this.appWidgetId2);
                                                    // A missing file makes decodeFile return null, and
                                                    // the image from applyViewInfo then stays.
                                                    widgetCacheDir.mkdirs();
                                                    cachedBitmap = BitmapFactory.decodeFile(new File(widgetCacheDir, cacheName).getAbsolutePath());
                                                } catch (Throwable th) {
                                                    cachedBitmap = null;
                                                }
                                                if (cachedBitmap != null) {
                                                    imageView.setImageBitmap(cachedBitmap);
                                                }
                                                // The listener receives the originally loaded bitmap
                                                // (null when it is not a BitmapDrawable) and the
                                                // cache name. saveBitmapToCache builds its folder
                                                // name from "widget_" and the id; it must match the
                                                // name read above for a saved image to show on the
                                                // next rebuild.
                                                imageView.setOnClickListener(new WidgetPreviewClickListener(this, imageView, bitmap, cacheName, 1));
                                            }
                                        }
                                        // The casts below require the music_play view to be an
                                        // ImageView and the song_singer and song_title views to be
                                        // TextViews.
                                        if (ColorUtils.areEqual(viewInfo.getView_id(), "music_play")) {
                                            this.musicButton = (ImageView) viewFindViewById;
                                        }
                                        if (ColorUtils.areEqual(viewInfo.getView_id(), "song_singer")) {
                                            this.singerTv = (TextView) viewFindViewById;
                                        }
                                        if (ColorUtils.areEqual(viewInfo.getView_id(), "song_title")) {
                                            this.songTv = (TextView) viewFindViewById;
                                        }
                                        this.childViews.add(viewFindViewById);
                                        viewFindViewById.setTag(viewInfo);
                                        if (viewFindViewById.getParent() == null) {
                                            ((ViewGroup) root).addView(viewFindViewById);
                                        }
                                    }
                                }
                            }
                            // Media is set up only after all entries are processed, so the button
                            // and both text views are known before the first session binds.
                            if (ColorUtils.areEqual(clockFreeStyleLayerBean.getType(), "music_widget_1")) {
                                setupMediaControls();
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        }
        // Triggers onMeasure, which sizes and positions everything added above.
        requestLayout();
    }

    // Shows the first level/step + 1 icons, where step = 100 / count. Example: 5 icons give step
    // 20; at 45%, 45/20 + 1 = 3 icons show, at 100% all 5 show, and at 0% one still shows. Hidden
    // icons are INVISIBLE, so they keep their space.
    public final void updateBatteryIcons() {
        ArrayList<ImageView> icons = this.batteryListIcons;
        if (!icons.isEmpty()) {
            int batteryLevel = getBatteryLevel();
            int size = 100 / icons.size();
            Iterator<ImageView> it = icons.iterator();
            int index = 0;
            while (it.hasNext()) {
                View next = it.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtil.throwIndexOverflow();
                    throw null;
                }
                next.setVisibility(index < (batteryLevel / size) + 1 ? View.VISIBLE : View.INVISIBLE);
                index = nextIndex;
            }
        }
    }

    // Battery updates are received only while attached, through a receiver not exported to other
    // apps; registration errors are ignored. If the current layout has a music button, media is
    // bound again, undoing what onDetachedFromWindow removed.
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            AppsCompatBase.registerReceiverCompat(getContext(), this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"), null, null, Context.RECEIVER_NOT_EXPORTED);
        } catch (Throwable e) {
        }
        if (this.musicButton != null) {
            setupMediaControls();
        }
    }

    // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
    // for example when registration failed on attach. That exception is swallowed here.
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            getContext().unregisterReceiver(this.batteryReceiver);
        } catch (Throwable e) {
        }
        unregisterMediaCallbacks();
    }

    // Lets the base class measure the container, then forces it to the config's aspect and lays
    // each tracked view on the span grid. One position unit is container width / spanXCell pixels
    // across and container height / spanYCell pixels down.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int iMakeMeasureSpec;
        int iMakeMeasureSpec2;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = this.container.getMeasuredWidth();
        int measuredHeight = this.container.getMeasuredHeight();
        // Taking the smaller side is what keeps a 2×2 widget square within the space the base
        // measure gave.
        int minSide = measuredWidth > measuredHeight ? measuredHeight : measuredWidth;
        ClockFreeStyleBean clockFreeStyleBean = this.mClockFreeStyleBean;
        if (clockFreeStyleBean != null) {
            // Spans other than 2×2 and 4×2 keep the measured size.
            if (clockFreeStyleBean.getSpan_x() == 2 && clockFreeStyleBean.getSpan_y() == 2) {
                measuredWidth = minSide;
                measuredHeight = measuredWidth;
            } else if (clockFreeStyleBean.getSpan_x() == 4 && clockFreeStyleBean.getSpan_y() == 2) {
                // Fits a 4×2 widget into a 2:1 box inside the measured size. Example: 400×300 has
                // ratio 0.75 ≥ 0.5, so the height becomes 200; 400×150 has ratio 0.375, so the
                // width becomes 300.
                if ((float) measuredHeight / measuredWidth >= 0.5d) {
                    measuredHeight = (int) (measuredWidth * 0.5d);
                } else {
                    measuredWidth = (int) (measuredHeight / 0.5d);
                }
            }
        }
        // The container is measured again at exactly the adjusted size, then centered with no top
        // margin. The loop below uses the adjusted width and height, not the first measurement.
        this.container.measure(View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY));
        if (this.container.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ViewGroup.LayoutParams layoutParams = this.container.getLayoutParams();
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
            layoutParams2.gravity = Gravity.CENTER;
            layoutParams2.topMargin = 0;
        }
        for (View view : this.childViews) {
            Object tag = view.getTag();
            // The tag decides where the position comes from: layer roots carry a
            // ClockFreeStyleLayerBean and children carry a ViewInfo. Views without a position are
            // neither resized nor measured here.
            ViewPosition position = tag instanceof ClockFreeStyleLayerBean ? ((ClockFreeStyleLayerBean) view.getTag()).getPosition() : tag instanceof ViewInfo ? ((ViewInfo) view.getTag()).getPosition() : null;
            if (position != null) {
                if (position.getWidth() > 0.0f) {
                    // Example: a 4×2 widget measured at 400×200 has 60×30 units. A position width
                    // of 30 gives 400/60×30 = 200 px, and a height of 10 gives 200/30×10 ≈ 66 px.
                    // A zero size keeps the layout params' own value.
                    view.getLayoutParams().width = (int) ((measuredWidth / this.spanXCell) * position.getWidth());
                }
                if (position.getHeight() > 0.0f) {
                    view.getLayoutParams().height = (int) ((measuredHeight / this.spanYCell) * position.getHeight());
                }
                // For positioned TextViews, the text size is recomputed on every measure and
                // replaces the dip size applyViewInfo set.
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    if (textView.getTag() instanceof ViewInfo) {
                        ViewInfo viewInfo = (ViewInfo) textView.getTag();
                        float text_size = viewInfo.getText_size();
                        int height = textView.getLayoutParams().height;
                        float cellHeight = this.spanYCell;
                        String str = this.logTag;
                        if (height > 0) {
                            // Shrink the text until it fits both the scaled size and the view height
                            float f2 = ((measuredHeight / cellHeight) * text_size) * 1.31f;
                            AppLogger logger = AppLogger.logger;
                            logger.tag(str);
                            AnimatorPair.logDebug();
                            Paint paint = this.textPaint;
                            paint.setTextSize(f2);
                            float f3 = paint.getFontMetrics().descent - paint.getFontMetrics().ascent;
                            float f4 = paint.getFontMetrics().bottom - paint.getFontMetrics().top;
                            logger.tag(str);
                            AnimatorPair.logDebug();
                            while (f3 > f2 || f4 > textView.getLayoutParams().height) {
                                paint.setTextSize(paint.getTextSize() - 2.0f);
                                f3 = paint.getFontMetrics().descent - paint.getFontMetrics().ascent;
                                f4 = paint.getFontMetrics().bottom - paint.getFontMetrics().top;
                                AppLogger.logger.tag(str);
                                AnimatorPair.logDebug();
                            }
                            // The size is applied in pixels, so the font scale does not scale it a
                            // second time.
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, paint.getTextSize());
                        } else {
                            // With no fixed height, the text starts at text_size × 20 sp. The
                            // TextView's own paint then shrinks in 2 px steps until its
                            // ascent-to-descent span fits the same scaled target.
                            float f5 = ((measuredHeight / cellHeight) * text_size) * 1.31f;
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, text_size * 20.0f);
                            float textHeight = textView.getPaint().getFontMetrics().descent - textView.getPaint().getFontMetrics().ascent;
                            AppLogger.logger.tag(str);
                            AnimatorPair.logDebug();
                            while (textHeight > f5) {
                                Paint paint2 = textView.getPaint();
                                paint2.setTextSize(paint2.getTextSize() - 2.0f);
                                textHeight = textView.getPaint().getFontMetrics().descent - textView.getPaint().getFontMetrics().ascent;
                                AppLogger.logger.tag(str);
                                AnimatorPair.logDebug();
                            }
                            // measure(0, 0) is an UNSPECIFIED measure, so the text reports its
                            // natural size.
                            view.measure(0, 0);
                            AppLogger logger2 = AppLogger.logger;
                            logger2.tag(str);
                            textView.getMeasuredWidth();
                            textView.getMeasuredHeight();
                            AnimatorPair.logDebug();
                            float ascent = textView.getPaint().getFontMetrics().ascent;
                            float top = textView.getPaint().getFontMetrics().top;
                            float bottom = textView.getPaint().getFontMetrics().bottom;
                            float descent = textView.getPaint().getFontMetrics().descent;
                            logger2.tag(str);
                            AnimatorPair.logDebug();
                        }
                    }
                }
                // The margins place the view's top-left corner at x and y units times pixels per
                // unit. Inside a ConstraintLayout the view is pinned to the parent's top and start
                // (0 is the parent id, -1 unset) with zero bias. This replaces any gravity-based
                // constraints applyViewInfo set.
                if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.LayoutParams layoutParams4 = view.getLayoutParams();
                    ((ViewGroup.MarginLayoutParams) layoutParams4).leftMargin = (int) (position.getX() * (measuredWidth / this.spanXCell) + 0.0f);
                    ViewGroup.LayoutParams layoutParams5 = view.getLayoutParams();
                    ((ViewGroup.MarginLayoutParams) layoutParams5).topMargin = (int) (position.getY() * (measuredHeight / this.spanYCell) + 0.0f);
                    if (view.getParent() instanceof ConstraintLayout) {
                        ViewGroup.LayoutParams layoutParams6 = view.getLayoutParams();
                        ConstraintLayout.LayoutParams layoutParams7 = (ConstraintLayout.LayoutParams) layoutParams6;
                        layoutParams7.topToTop = 0;
                        layoutParams7.bottomToBottom = -1;
                        layoutParams7.startToStart = 0;
                        layoutParams7.endToEnd = -1;
                        layoutParams7.verticalBias = 0.0f;
                        layoutParams7.horizontalBias = 0.0f;
                        view.setLayoutParams(layoutParams7);
                    }
                }
                // A positive size in the layout params is measured exactly. A non-positive one,
                // such as MATCH_PARENT (-1) or WRAP_CONTENT (-2), is measured unspecified instead.
                if (view.getLayoutParams().width > 0) {
                    iMakeMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.getLayoutParams().width, View.MeasureSpec.EXACTLY);
                } else {
                    iMakeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                }
                if (view.getLayoutParams().height > 0) {
                    iMakeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(view.getLayoutParams().height, View.MeasureSpec.EXACTLY);
                } else {
                    iMakeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                }
                view.measure(iMakeMeasureSpec, iMakeMeasureSpec2);
            }
        }
    }

    // Wires the play button. If the notification listener is enabled, it asks MediaSessionManager
    // for the active sessions through the ShowBadgeListenerService component and binds the first
    // one. Any failure in the session part, such as a SecurityException when access is missing, is
    // swallowed and leaves the texts as they were.
    public final void setupMediaControls() {
        boolean supported = UiUtils.ATLEAST_LOLLIPOP;
        if (supported) {
            View button = this.musicButton;
            if (button != null) {
                button.setOnClickListener(new ActionClickListener3(5, button, this));
            }
            // getActiveSessions needs an enabled notification listener for the given component;
            // without one, nothing past the click listener is set up.
            if (supported && NotificationAccessChecker.isNotificationListenerEnabled(getContext())) {
                MediaSessionManager mediaSessionManager = (MediaSessionManager) getContext().getSystemService("media_session");
                if (mediaSessionManager != null) {
                    try {
                        List<MediaController> activeSessions = mediaSessionManager.getActiveSessions(new ComponentName(getContext(), ShowBadgeListenerService.class));
                        if (supported) {
                            if (this.sessionsListener == null) {
                                this.sessionsListener = new ActiveSessionsListener(this);
                            }
                            ActiveSessionsListener listener = this.sessionsListener;
                            mediaSessionManager.removeOnActiveSessionsChangedListener(listener);
                            mediaSessionManager.addOnActiveSessionsChangedListener(listener, new ComponentName(getContext(), ShowBadgeListenerService.class));
                        }
                        for (MediaController controller : activeSessions) {
                            MediaMetadata metadata = controller.getMetadata();
                            if (metadata != null) {
                                metadata.getString("android.media.metadata.TITLE");
                            }
                            PlaybackState playbackState = controller.getPlaybackState();
                            if (playbackState != null) {
                                playbackState.getState();
                            }
                        }
                        // Only the first session in the list is bound; an empty list changes
                        // nothing.
                        MediaController activeController = (MediaController) CollectionUtils.firstOrNull(activeSessions);
                        if (activeController != null) {
                            bindMediaController(activeController);
                        }
                    } catch (Throwable e) {
                    }
                }
            }
        }
    }

    // Switches to a new controller. The shared callback is unregistered from the old controller
    // and registered on the new one, and the title, the artist and the play button's selected
    // state are copied from it. A controller with no playback state is ignored entirely and the
    // previous binding stays. The selected state selects the first part of a two-part bg or text
    // color set by applyViewInfo.
    public final void bindMediaController(MediaController controller) {
        if (UiUtils.ATLEAST_LOLLIPOP) {
            PlaybackState playbackState = controller.getPlaybackState();
            if (playbackState != null) {
                MediaControllerCallback oldCallback = this.mediaCallback;
                if (oldCallback != null) {
                    MediaController oldController = this.mediaController;
                    if (oldController != null) {
                        oldController.unregisterCallback(oldCallback);
                    }
                }
                this.mediaController = controller;
                if (this.mediaCallback == null) {
                    this.mediaCallback = new MediaControllerCallback(this);
                }
                controller.registerCallback(this.mediaCallback);
                MediaMetadata metadata = controller.getMetadata();
                // Without metadata the callback is still registered, but the texts and the button
                // state keep their old values.
                if (metadata != null) {
                    String title = metadata.getString("android.media.metadata.TITLE");
                    String artist = metadata.getString("android.media.metadata.ARTIST");
                    TextView textView = this.singerTv;
                    if (textView != null) {
                        textView.setText(artist);
                    }
                    TextView textView2 = this.songTv;
                    if (textView2 != null) {
                        textView2.setText(title);
                    }
                    ImageView imageView = this.musicButton;
                    // 3 is PlaybackState.STATE_PLAYING
                    if (playbackState.getState() == 3) {
                        if (imageView != null) {
                            imageView.setSelected(true);
                        }
                    } else if (imageView != null) {
                        imageView.setSelected(false);
                    }
                }
            }
        }
    }

    // Undoes the registrations made by bindMediaController and setupMediaControls. The callback
    // and listener objects are kept for reuse; only the controller reference is cleared. Runs on
    // detach and at the start of every rebuild.
    public final void unregisterMediaCallbacks() {
        boolean supported = UiUtils.ATLEAST_LOLLIPOP;
        if (supported) {
            MediaControllerCallback callback = this.mediaCallback;
            if (callback != null) {
                MediaController controller = this.mediaController;
                if (controller != null) {
                    controller.unregisterCallback(callback);
                }
            }
            this.mediaController = null;
            MediaSessionManager mediaSessionManager = (MediaSessionManager) getContext().getSystemService("media_session");
            if (mediaSessionManager != null && supported) {
                try {
                    ActiveSessionsListener listener = this.sessionsListener;
                    if (listener != null) {
                        mediaSessionManager.removeOnActiveSessionsChangedListener(listener);
                    }
                } catch (Throwable e) {
                }
            }
        }
    }

    // Looks in the widget folder, then the widget's assets, then the app's drawables.
    public final Drawable loadDrawable(File file, String str) {
        // Never returns null: every failure ends in a transparent ColorDrawable, which is why
        // callers can call mutate() directly. The name must match [a-zA-Z0-9_.]+; an empty or
        // non-matching name is logged and gives the transparent fallback.
        if (str.length() != 0) {
            Pattern pattern = Pattern.compile("[a-zA-Z0-9_\\.]+");
            if (pattern.matcher(str).matches()) {
                Object pathResult;
                try {
                    // The first file whose name starts with str is used. listFiles returns files
                    // in no fixed order, so "dial" could pick either "dial.png" or "dial_bg.png".
                    // A missing folder makes listFiles return null, and createFromPath then gets a
                    // null path and returns null.
                    File[] fileArrListFiles = file.listFiles();
                    File match = null;
                    if (fileArrListFiles != null) {
                        for (File candidate : fileArrListFiles) {
                            String name = candidate.getName();
                            if (StringUtils.startsWith(name, str, false)) {
                                match = candidate;
                                break;
                            }
                        }
                    }
                    pathResult = Drawable.createFromPath(match != null ? match.getAbsolutePath() : null);
                } catch (Throwable th) {
                    pathResult = new ResultFailure(th);
                }
                Throwable pathError = ResultChecks.exceptionOrNull(pathResult);
                if (pathError != null) {
                    Log.e("getBgDrawable", "Failed to create drawable from path: " + pathError.getMessage());
                }
                Drawable drawable = (Drawable) (pathResult instanceof ResultFailure ? null : pathResult);
                if (drawable != null) {
                    return drawable;
                }
                String lastSegment = (String) CollectionUtils.lastOrNull(CollectionStringsKt.split(str, new String[]{"/"}, 6));
                String resName = "";
                String assetName = lastSegment == null ? "" : lastSegment;
                Context context = getContext();
                // The asset fallback uses the config key's folder, not the bean name used for the
                // downloaded folder: "dial_bg" becomes "<configKey>/dial_bg.png".
                String assetPath = this.configKey + "/" + assetName + ".png";
                AssetManager assets = context.getAssets();
                Bitmap bitmap;
                try (InputStream assetStream = assets.open(assetPath)) {
                    bitmap = BitmapFactory.decodeStream(assetStream);
                } catch (Exception e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                if (bitmap != null) {
                    return new BitmapDrawable(bitmap);
                }
                // As a last resort, the text before the first "." is used as a drawable resource
                // name, so "dial_bg.png" looks up the drawable dial_bg. An unknown name makes
                // getIdentifier return 0 and gives the transparent fallback.
                String firstSegment = (String) CollectionUtils.firstOrNull(CollectionStringsKt.split(str, new String[]{"."}, 6));
                if (firstSegment != null) {
                    resName = firstSegment;
                }
                if (resName.length() == 0) {
                    Log.e("getBgDrawable", "Invalid drawable name: " + str);
                    return new ColorDrawable(Color.TRANSPARENT);
                }
                int identifier = getResources().getIdentifier(resName, "drawable", getContext().getPackageName());
                if (identifier == 0) {
                    return new ColorDrawable(Color.TRANSPARENT);
                }
                Object resourceResult;
                try {
                    Resources resources = getResources();
                    resourceResult = resources.getDrawable(identifier, null);
                    if (resourceResult == null) {
                        resourceResult = new ColorDrawable(Color.TRANSPARENT);
                    }
                } catch (Throwable th2) {
                    resourceResult = new ResultFailure(th2);
                }
                Throwable resourceError = ResultChecks.exceptionOrNull(resourceResult);
                if (resourceError != null) {
                    Log.e("getBgDrawable", "Failed to get drawable resource: " + resourceError.getMessage());
                }
                ColorDrawable emptyDrawable = new ColorDrawable(Color.TRANSPARENT);
                return (Drawable) (resourceResult instanceof ResultFailure ? emptyDrawable : resourceResult);
            }
        }
        Log.e("getBgDrawable", "Invalid bg parameter: " + str);
        return new ColorDrawable(Color.TRANSPARENT);
    }

    // Maps a ViewInfo view_type to a child layout inflated without a parent; any other type
    // returns null, and callers then skip the entry. Every caller replaces the string tags set
    // here with the ViewInfo before measuring.
    public final View createChildView(String str, LayoutInflater layoutInflater) {
        switch (str) {
            case "TextView": {
                LazyViewAttacher binding = (CustomTextViewChildBinding) BindingInflater.inflate(layoutInflater, R.layout.custom_widget_text_view_child, this, false);
                View view = binding.root;
                view.setTag("text_view");
                return view;
            }
            case "ShapeImageView": {
                LazyViewAttacher binding = (CustomShapeImageViewChildBinding) BindingInflater.inflate(layoutInflater, R.layout.custom_widget_shape_image_view_child, this, false);
                View view5 = binding.root;
                view5.setTag("text_view");
                return view5;
            }
            case "MarqueeTextView": {
                LazyViewAttacher binding = (CustomMarqueeTextViewChildBinding) BindingInflater.inflate(layoutInflater, R.layout.custom_widget_marquee_text_view_child, this, false);
                View view2 = binding.root;
                view2.setTag("text_view");
                return view2;
            }
            case "TextClock": {
                LazyViewAttacher binding = (CustomTextClockChildBinding) BindingInflater.inflate(layoutInflater, R.layout.custom_widget_text_clock_child, this, false);
                View view3 = binding.root;
                view3.setTag("text_clock");
                return view3;
            }
            case "ImageView": {
                LazyViewAttacher binding = (ViewBindingImpl) BindingInflater.inflate(layoutInflater, R.layout.custom_widget_image_view_child, this, false);
                View view4 = binding.root;
                view4.setTag("text_view");
                return view4;
            }
            default:
                break;
        }
        return null;
    }

    // Writes the bitmap into the external cache under compose_widget_cache, in a per-widget folder
    // built from "widget_" and appWidgetId2, using str as the file name. The gallery branch of
    // setConfigKey reads from compose_widget_cache/widget_<id>/<name>.
    public final void saveBitmapToCache(Bitmap bitmap, String str) {
        File cacheDir = new File(getContext().getExternalCacheDir(), "compose_widget_cache");
        File file = new File(cacheDir, StringBuilderUtils.buildStringInt(this.appWidgetId2, "widget_"));
        file.mkdirs();
        String absolutePath = new File(file, str).getAbsolutePath();
        BitmapFileSaver.save(bitmap, absolutePath);
    }

    // Same split as applyHourHand, applied to the dial through the mDial field or setDial.
    public final void applyDial(AnalogClock view, Drawable bg) {
        if (!UiUtils.ATLEAST_S) {
            try {
                Field declaredField = AnalogClock.class.getDeclaredField("mDial");
                declaredField.setAccessible(true);
                declaredField.set(view, bg);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        if (bg instanceof BitmapDrawable) {
            view.setDial(Icon.createWithBitmap(((BitmapDrawable) bg).getBitmap()));
        }
    }

    // Applies one ViewInfo to a view in a fixed order. For TextViews it sets the font, gravity,
    // text color, text and dip size; then, for any view, the bg. The ViewInfo's role color can
    // override colors and backgrounds, and a two-part value separated by a space produces selected
    // and unselected states. file is the widget's downloaded folder, searched for fonts and
    // images.
    public final void applyViewInfo(ViewInfo viewInfo, View view, File file) {
        Integer fallbackColor = Color.WHITE;
        TextView textView = view instanceof TextView ? (TextView) view : null;
        ImageView imageView = view instanceof ImageView ? (ImageView) view : null;
        SmoothCornerImageView smoothCornerImageView = view instanceof SmoothCornerImageView ? (SmoothCornerImageView) view : null;
        if (textView != null) {
            String text_font = viewInfo.getText_font();
            Object fileResult;
            try {
                // The font file in the widget folder is tried first, then assets/fonts/<name>.
                // setTypeface is skipped only when the result equals Typeface.DEFAULT.
                fileResult = Typeface.createFromFile(new File(file, text_font));
            } catch (Throwable th) {
                fileResult = new ResultFailure(th);
            }
            Typeface typeface = (Typeface) (fileResult instanceof ResultFailure ? null : fileResult);
            if (typeface == null) {
                Object assetResult;
                try {
                    assetResult = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + text_font);
                } catch (Throwable th2) {
                    assetResult = new ResultFailure(th2);
                }
                typeface = (Typeface) (assetResult instanceof ResultFailure ? null : assetResult);
            }
            if (!ColorUtils.areEqual(typeface, Typeface.DEFAULT)) {
                textView.setTypeface(typeface);
            }
            // The lower-cased gravity text is split on "|", spaces and "_", and each recognised
            // word ORs in the matching Gravity flag. Example: "top|left" sets TOP and START;
            // "right" sets only END, so the axis rule below adds CENTER_VERTICAL. When nothing is
            // recognised, CENTER is used.
            if (viewInfo.getGravity().length() > 0) {
                String strLowerCase = viewInfo.getGravity().toLowerCase(Locale.ROOT);
                boolean hasHorizontal = false;
                boolean hasVertical = false;
                int gravity = 0;
                for (String token : CollectionStringsKt.split(strLowerCase, new String[]{"|", " ", "_"}, 6)) {
                    switch (CollectionStringsKt.trim(token).toString()) {
                        case "bottom":
                            gravity |= 80;
                            hasVertical = true;
                            break;
                        case "center":
                            gravity |= 17;
                            hasHorizontal = true;
                            hasVertical = true;
                            break;
                        case "center_vertical":
                        case "centervertical":
                            gravity |= 16;
                            hasVertical = true;
                            break;
                        case "end":
                        case "right":
                            gravity |= 8388613;
                            hasHorizontal = true;
                            break;
                        case "top":
                            gravity |= 48;
                            hasVertical = true;
                            break;
                        case "left":
                        case "start":
                            gravity |= 8388611;
                            hasHorizontal = true;
                            break;
                        case "center_horizontal":
                        case "centerhorizontal":
                            gravity |= 1;
                            hasHorizontal = true;
                            break;
                        default:
                            break;
                    }
                }
                // Center on the axis the gravity leaves open
                if (hasHorizontal && !hasVertical) {
                    gravity |= 16;
                } else if (hasVertical && !hasHorizontal) {
                    gravity |= 1;
                }
                textView.setGravity(gravity == 0 ? Gravity.CENTER : gravity);
                // Only views that already sit in a ConstraintLayout get constraints, which means
                // layout-provided children found by id. Start/left or end/right pins one side (0 =
                // parent, -1 = unset), and center pins both. For views with a position, onMeasure
                // later replaces these with top/start pins.
                if (view.getParent() instanceof ConstraintLayout) {
                    ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                    ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) layoutParams2;
                    if (CollectionStringsKt.contains(viewInfo.getGravity(), "start", false) || CollectionStringsKt.contains(viewInfo.getGravity(), "left", false)) {
                        layoutParams3.startToStart = 0;
                        layoutParams3.endToEnd = -1;
                    } else if (CollectionStringsKt.contains(viewInfo.getGravity(), "end", false) || CollectionStringsKt.contains(viewInfo.getGravity(), "right", false)) {
                        layoutParams3.endToEnd = 0;
                        layoutParams3.startToStart = -1;
                    } else if (CollectionStringsKt.contains(viewInfo.getGravity(), "center", false)) {
                        layoutParams3.startToStart = 0;
                        layoutParams3.endToEnd = 0;
                    }
                    if (CollectionStringsKt.contains(viewInfo.getGravity(), "top", false)) {
                        layoutParams3.topToTop = 0;
                        layoutParams3.bottomToBottom = -1;
                    } else if (CollectionStringsKt.contains(viewInfo.getGravity(), "bottom", false)) {
                        layoutParams3.bottomToBottom = 0;
                        layoutParams3.topToTop = -1;
                    } else if (CollectionStringsKt.contains(viewInfo.getGravity(), "center", false)) {
                        layoutParams3.topToTop = 0;
                        layoutParams3.bottomToBottom = 0;
                    }
                }
            }
            // Two colors separated by a space build a ColorStateList: the first applies when
            // selected, the second otherwise, and each falls back to white if it fails to parse.
            // Example: "#FFFFFF #80FFFFFF" gives opaque white when selected and half-transparent
            // white otherwise.
            if (viewInfo.getText_color().length() > 0) {
                List colors = CollectionStringsKt.split(viewInfo.getText_color(), new String[]{" "}, 6);
                if (colors.size() > 1) {
                    Object firstResult;
                    try {
                        firstResult = Color.parseColor((String) colors.get(0));
                    } catch (Throwable th3) {
                        firstResult = new ResultFailure(th3);
                    }
                    int firstColor = ((Number) (ResultChecks.exceptionOrNull(firstResult) != null ? fallbackColor : firstResult)).intValue();
                    Object secondResult;
                    try {
                        secondResult = Color.parseColor((String) colors.get(1));
                    } catch (Throwable th4) {
                        secondResult = new ResultFailure(th4);
                    }
                    int[] iArr2 = {firstColor, ((Number) (ResultChecks.exceptionOrNull(secondResult) == null ? secondResult : fallbackColor)).intValue()};
                    // With a role color, both states come from a tonal palette generated from that
                    // color, whose default is the first parsed color. Entries 10 and 8 of the
                    // primary tones replace the parsed pair.
                    if (viewInfo.getRole_color().length() > 0) {
                        int roleColor = getRoleColor(viewInfo.getRole_color(), firstColor);
                        DynamicColorVariant variant = DynamicColorVariant.TONAL_SPOT;
                        DynamicSchemeSet schemeSet = variant.schemeSet;
                        new ArrayList<>();
                        new ArrayList<>();
                        ColorHctUtils hct = ColorHctUtils.fromInt(roleColor);
                        // Falls back to a default seed when the role color is missing or too grey
                        ColorHctUtils sourceHct = ColorHctUtils.fromInt(roleColor == 0 || variant != DynamicColorVariant.CONTENT && hct.chroma < 5.0f ? -14979341 : roleColor);
                        ArrayList tones = schemeSet.primary.getTones(sourceHct);
                        schemeSet.secondary.getTones(sourceHct);
                        schemeSet.tertiary.getTones(sourceHct);
                        schemeSet.neutral.getTones(sourceHct);
                        schemeSet.neutralVariant.getTones(sourceHct);
                        iArr2 = new int[]{((Number) tones.get(10)).intValue(), ((Number) tones.get(8)).intValue()};
                    }
                    int[][] iArr = {{android.R.attr.state_selected}, new int[0]};
                    textView.setTextColor(new ColorStateList(iArr, iArr2));
                } else {
                    // A single color that fails to parse sets nothing. Otherwise the role color,
                    // if any, wins. The stored weather widget color applies only when the role
                    // leaves the parsed color unchanged, auto_color is "1", color mode is on and
                    // that stored color is not -1.
                    Object colorResult;
                    try {
                        colorResult = Color.parseColor(viewInfo.getText_color());
                    } catch (Throwable th5) {
                        colorResult = new ResultFailure(th5);
                    }
                    Number numG = (Integer) (colorResult instanceof ResultFailure ? null : colorResult);
                    if (numG != null) {
                        int iIntValue = numG.intValue();
                        AppLogger.logger.tag(this.logTag);
                        viewInfo.getRole_color();
                        AnimatorPair.logDebug();
                        int color;
                        if (viewInfo.getRole_color().length() > 0) {
                            color = getRoleColor(viewInfo.getRole_color(), iIntValue);
                        } else {
                            color = iIntValue;
                        }
                        if (color == iIntValue && ColorUtils.areEqual(viewInfo.getAuto_color(), "1") && ThemePrefs.isColorModeEnabled(getContext())
                                && ThemePrefs.getWeatherWidgetColor(getContext()) != -1) {
                            textView.setTextColor(ThemePrefs.getWeatherWidgetColor(getContext()));
                        } else {
                            textView.setTextColor(color);
                        }
                    }
                }
            }
            if (viewInfo.getText().length() > 0) {
                // On a TextClock the text is a date format, used for both the 12-hour and the
                // 24-hour format. Week-number formats are resolved here by replacing "ww" or
                // "week" with the current week, so the number stays fixed until the next rebuild.
                if (UiUtils.ATLEAST_JB_MR1 && (textView instanceof TextClock)) {
                    if (ColorUtils.areEqual(viewInfo.getText(), "MMMM dd'th', 'week'")) {
                        String weekLabel = StringBuilderUtils.buildStringInt(Calendar.getInstance().get(Calendar.WEEK_OF_YEAR), "week ");
                        String format = StringUtils.replace(viewInfo.getText(), "week", weekLabel);
                        ((TextClock) textView).setFormat12Hour(format);
                        ((TextClock) textView).setFormat24Hour(format);
                    } else if (!ColorUtils.areEqual(viewInfo.getText(), "'Week: ww/52'") && !ColorUtils.areEqual(viewInfo.getText(), "Week: ww/52")) {
                        ((TextClock) textView).setFormat12Hour(viewInfo.getText());
                        ((TextClock) textView).setFormat24Hour(viewInfo.getText());
                    } else {
                        // Example: "Week: ww/52" in week 7 gives the format "Week: 7/52".
                        String weekNumber = "" + Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);
                        String format = StringUtils.replace(viewInfo.getText(), "ww", weekNumber);
                        ((TextClock) textView).setFormat12Hour(format);
                        ((TextClock) textView).setFormat24Hour(format);
                    }
                } else {
                    String text = viewInfo.getText();
                    // On plain TextViews, whole-text keywords are replaced by live values once per
                    // rebuild. battery_level also records the view as batteryTextView.
                    switch (text) {
                        case "battery_level":
                            BatteryTextFormatter.setTextWithSuffix(getBatteryLevel(), "%", textView);
                            this.batteryTextView = textView;
                            break;
                        case "ww":
                        case "'Week: ww/52'":
                        case "Wk ww":
                        case "ww/52":
                        case "Wk: ww/52":
                        case "Week: ww/52":
                            // Example: "Wk ww" in week 9 gives "Wk 9"; the number is not
                            // zero-padded.
                            textView.setText(StringUtils.replace(text, "ww", "" + Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)));
                            break;
                        case "ram_size":
                            textView.setText(getRamSize());
                            break;
                        case "countdown_new_year": {
                            int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
                            int year = Calendar.getInstance().get(Calendar.YEAR);
                            // Applies the leap-year rule, then counts from the day of the year. On
                            // day 1 it shows 366 in a leap year and 365 otherwise; on 31 December
                            // of a common year (day 365) it shows 1.
                            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                                textView.setText(String.valueOf(367 - dayOfYear));
                            } else {
                                textView.setText(String.valueOf(366 - dayOfYear));
                            }
                            break;
                        }
                        case "today_length":
                            textView.setText(getTodayLength());
                            break;
                        case "latest_alarm":
                            textView.setText(getLatestAlarm());
                            textView.getText();
                            break;
                        case "storage_size":
                            textView.setText(getStorageSize());
                            break;
                        default:
                            // Embedded keywords are checked in this order, and only the first kind
                            // found is replaced. Example: "Battery: battery_level" becomes
                            // "Battery: 76%", and a text holding both ram_size and storage_size
                            // gets only ram_size replaced.
                            if (CollectionStringsKt.contains(text, "ram_size", false)) {
                                textView.setText(StringUtils.replace(text, "ram_size", getRamSize()));
                            } else if (CollectionStringsKt.contains(text, "storage_size", false)) {
                                textView.setText(StringUtils.replace(text, "storage_size", getStorageSize()));
                            } else if (CollectionStringsKt.contains(text, "battery_level", false)) {
                                textView.setText(StringUtils.replace(text, "battery_level", getBatteryLevel() + "%"));
                            } else if (CollectionStringsKt.contains(text, ";;", false)) {
                                // Shows one of the ";;"-separated texts at random
                                CollectionStringsKt.split(text, new String[]{";;"}, 6);
                                Collection parts = (Collection) CollectionStringsKt.split(text, new String[]{";;"}, 6);
                                textView.setText((CharSequence) CollectionUtils.random(parts));
                            } else {
                                textView.setText(text);
                            }
                            break;
                    }
                }
            }
            if (viewInfo.getText_size() > 0.0f) {
                getMeasuredWidth();
                getMeasuredHeight();
                // This dip size is provisional: onMeasure recomputes the size in pixels for
                // TextViews that have a position.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, viewInfo.getText_size());
            }
        }
        // Two names separated by a space build a StateListDrawable: the first shows when selected,
        // the second otherwise. With a role color, the first is tinted with it and the second with
        // entry 8 of the palette derived from it. The result becomes the background of a
        // SmoothCornerImageView, the image of any other ImageView, and the background of a
        // TextView.
        if (viewInfo.getBg().length() > 0) {
            List backgrounds = CollectionStringsKt.split(viewInfo.getBg(), new String[]{" "}, 6);
            if (backgrounds.size() > 1) {
                Drawable drawableLoadDrawable = loadDrawable(file, (String) backgrounds.get(0)).mutate();
                Drawable drawableLoadDrawable2 = loadDrawable(file, (String) backgrounds.get(1)).mutate();
                int settingInt = getRoleColor(viewInfo.getRole_color(), 0);
                if (settingInt != 0) {
                    PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                    drawableLoadDrawable.setColorFilter(new PorterDuffColorFilter(settingInt, mode));
                    DynamicColorVariant variant = DynamicColorVariant.TONAL_SPOT;
                    DynamicSchemeSet schemeSet = variant.schemeSet;
                    new ArrayList<>();
                    new ArrayList<>();
                    ColorHctUtils hct = ColorHctUtils.fromInt(settingInt);
                    ColorHctUtils sourceHct = ColorHctUtils.fromInt(settingInt == 0 || variant != DynamicColorVariant.CONTENT && hct.chroma < 5.0f ? -14979341 : settingInt);
                    ArrayList tones = schemeSet.primary.getTones(sourceHct);
                    schemeSet.secondary.getTones(sourceHct);
                    schemeSet.tertiary.getTones(sourceHct);
                    schemeSet.neutral.getTones(sourceHct);
                    schemeSet.neutralVariant.getTones(sourceHct);
                    int toneColor = ((Number) tones.get(8)).intValue();
                    drawableLoadDrawable2.setColorFilter(new PorterDuffColorFilter(toneColor, mode));
                }
                StateListDrawable stateListDrawable = new StateListDrawable();
                stateListDrawable.addState(new int[]{android.R.attr.state_selected}, drawableLoadDrawable);
                stateListDrawable.addState(new int[0], drawableLoadDrawable2);
                if (smoothCornerImageView != null) {
                    smoothCornerImageView.setBackground(stateListDrawable);
                } else if (imageView != null) {
                    imageView.setImageDrawable(stateListDrawable);
                }
                if (textView != null) {
                    textView.setBackground(stateListDrawable);
                }
            } else {
                // A single bg is tinted with the role color when that color is non-zero. If the
                // view's current drawable is a stateful StateListDrawable, from a two-part bg or
                // from the layout, the new one shows only when selected and the normal state shows
                // nothing.
                Drawable drawableLoadDrawable3 = loadDrawable(file, viewInfo.getBg()).mutate();
                int settingInt2 = getRoleColor(viewInfo.getRole_color(), 0);
                if (settingInt2 != 0) {
                    drawableLoadDrawable3.setColorFilter(new PorterDuffColorFilter(settingInt2, PorterDuff.Mode.SRC_IN));
                }
                if (smoothCornerImageView != null) {
                    if ((smoothCornerImageView.getBackground() instanceof StateListDrawable) && smoothCornerImageView.getBackground().isStateful()) {
                        StateListDrawable stateListDrawable2 = new StateListDrawable();
                        stateListDrawable2.addState(new int[]{android.R.attr.state_selected}, drawableLoadDrawable3);
                        stateListDrawable2.addState(new int[0], null);
                        smoothCornerImageView.setBackground(stateListDrawable2);
                    } else {
                        smoothCornerImageView.setBackground(drawableLoadDrawable3);
                    }
                } else if (imageView != null) {
                    if ((imageView.getDrawable() instanceof StateListDrawable) && imageView.getDrawable().isStateful()) {
                        StateListDrawable stateListDrawable3 = new StateListDrawable();
                        stateListDrawable3.addState(new int[]{android.R.attr.state_selected}, drawableLoadDrawable3);
                        stateListDrawable3.addState(new int[0], null);
                        imageView.setImageDrawable(stateListDrawable3);
                    } else {
                        imageView.setImageDrawable(drawableLoadDrawable3);
                    }
                } else if (textView != null) {
                    if ((textView.getBackground() instanceof StateListDrawable) && textView.getBackground().isStateful()) {
                        StateListDrawable stateListDrawable4 = new StateListDrawable();
                        stateListDrawable4.addState(new int[]{android.R.attr.state_selected}, drawableLoadDrawable3);
                        stateListDrawable4.addState(new int[0], null);
                        textView.setBackground(stateListDrawable4);
                    } else {
                        textView.setBackground(drawableLoadDrawable3);
                    }
                }
            }
        }
    }

    // Stores the id before calling setConfigKey so the free_style layer and the gallery cache
    // paths use it. The config key for this id is looked up through IconCache.
    @Override
    public void setAppWidget(int appWidgetId) {
        super.setAppWidget(appWidgetId);
        this.appWidgetId2 = appWidgetId;
        Context context = getContext();
        setConfigKey(IconCache.getWidgetConfigKey(context, appWidgetId));
    }

    public final ClockFreeStyleBean getMClockFreeStyleBean() {
        return this.mClockFreeStyleBean;
    }

    // Replacing the bean does not rebuild any views; until setConfigKey runs again, only
    // onMeasure's aspect rule sees the change.
    public final void setMClockFreeStyleBean(ClockFreeStyleBean clockFreeStyleBean) {
        this.mClockFreeStyleBean = clockFreeStyleBean;
    }

    public final MediaController getMediaController() {
        return this.mediaController;
    }

    // Changes which controller bindMediaController and unregisterMediaCallbacks detach the
    // callback from; nothing is registered here.
    public final void setMediaController(MediaController mediaController) {
        this.mediaController = mediaController;
    }

    public final ImageView getMusicButton() {
        return this.musicButton;
    }

    // While the button is non-null, onAttachedToWindow calls setupMediaControls.
    public final void setMusicButton(ImageView imageView) {
        this.musicButton = imageView;
    }

    public final TextView getSingerTv() {
        return this.singerTv;
    }

    public final void setSingerTv(TextView textView) {
        this.singerTv = textView;
    }

    public final TextView getSongTv() {
        return this.songTv;
    }

    public final void setSongTv(TextView textView) {
        this.songTv = textView;
    }

    public final FreeStyleWidgetView getFreeStyleWidgetView() {
        return this.freeStyleWidgetView;
    }

    // The next free_style build removes this view from the container.
    public final void setFreeStyleWidgetView(FreeStyleWidgetView freeStyleWidgetView) {
        this.freeStyleWidgetView = freeStyleWidgetView;
    }

    public final ImageView getGalleryView() {
        return this.galleryView;
    }

    public final void setGalleryView(ImageView imageView) {
        this.galleryView = imageView;
    }

    public final TextView getBatteryTextView() {
        return this.batteryTextView;
    }

    // The next rebuild resets this to null before any layer is created.
    public final void setBatteryTextView(TextView textView) {
        this.batteryTextView = textView;
    }

    public final ImageView getBatteryClipView() {
        return this.batteryClipView;
    }

    public final void setBatteryClipView(ImageView imageView) {
        this.batteryClipView = imageView;
    }

    public final float getSpanXCell() {
        return this.spanXCell;
    }

    // onMeasure divides the width by this value, so it must stay positive to give usable pixel
    // sizes. The next successful parse in setConfigKey overwrites it.
    public final void setSpanXCell(float f) {
        this.spanXCell = f;
    }

    public final float getSpanYCell() {
        return this.spanYCell;
    }

    // onMeasure divides the height by this value, so it must stay positive to give usable pixel
    // sizes. The next successful parse in setConfigKey overwrites it.
    public final void setSpanYCell(float f) {
        this.spanYCell = f;
    }

    public final long getTotalStorage() {
        return this.totalStorage;
    }

    // Overwritten whenever getStorageSize runs.
    public final void setTotalStorage(long j) {
        this.totalStorage = j;
    }

    public final long getUsedStorage() {
        return this.usedStorage;
    }

    // Overwritten whenever getStorageSize runs.
    public final void setUsedStorage(long j) {
        this.usedStorage = j;
    }

}
