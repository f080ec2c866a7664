/*
 * Builds a launcher widget whose whole layout comes from a JSON config. setConfigKey picks the
 * config for a key from a bundled asset, a layer_cfg.json in the app's external res folder, or the
 * built-in tempCfg. It parses the config into ClockFreeStyleBean and inflates one view tree per
 * layer, such as calendar, analog or text clock, weather, battery, music, gallery and free-style
 * layers. Each layer root is tagged with its layer bean and each child with its ViewInfo, and all
 * are collected in widgetViews so onMeasure can size and place them from fractional positions.
 * applyViewInfo styles every child from its entry: fonts, colours with optional colour-group
 * roles, backgrounds from files or drawables, and text keywords such as battery, RAM, storage or
 * alarm. Battery receiver and media session registrations follow attach and detach, and every
 * rebuild first releases media callbacks and clears cached view references.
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
import android.net.Uri;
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

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;

import com.lib.widgetbox.clockcalenderwidget.data.ViewInfo;
import com.lib.widgetbox.clockcalenderwidget.data.ViewPosition;
import com.midelor.view.SmoothCornerImageView;
import com.model.x.launcher.R;
import com.weather.widget.CustomInspectLiuDigitalClock;
import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;
import com.jallevia.widget.OSBasicWidget;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import unnamed.PhotoFrameView;
import unnamed.StringUtils;
import unnamed.CoroutineLauncher;
import unnamed.BackgroundUtils;
import unnamed.TextWatcherListener;
import unnamed.CustomCalendarLayoutBinding;
import unnamed.ActionClickListener;
import unnamed.BatteryReceiver;
import unnamed.BindingInflater;
import unnamed.ClickHandler2;
import unnamed.CollectionUtils;
import unnamed.NotificationAccessChecker;
import unnamed.ResultFailure;
import unnamed.MemoryUtils;
import unnamed.ResultChecks;
import unnamed.AppsCompatBase;
import unnamed.CustomTextClockLayoutBinding;
import unnamed.UiUtils;
import unnamed.LauncherUtilities;
import unnamed.TypeReference;
import unnamed.DynamicColorVariant;
import unnamed.ClickActionHandler;
import unnamed.MediaCallback;
import unnamed.ChildViewHolder;
import unnamed.BatteryTextFormatter;
import unnamed.ActiveSessionsListener;
import unnamed.HiddenAppsStore;
import unnamed.IconCache;
import unnamed.WidgetPreviewClickListener;
import unnamed.FileUtils2;
import unnamed.BitmapFileSaver;
import unnamed.CalendarAdapter;
import unnamed.AnalogClockBinding;
import com.welrovan.cmnwidgetsdk.ColorGroup;
import com.midelor.manager.ThemeWidgetEvent;
import unnamed.ViewBindingImpl;
import unnamed.StringBuilderUtils;
import unnamed.FreeStyleWidgetView;
import unnamed.ClockFreeStyleTextClockLayoutBinding;
import unnamed.CustomMarqueeTextViewChildBinding;
import unnamed.CustomShapeImageViewChildBinding;
import unnamed.ColorUtils;
import unnamed.CollectionStringsKt;
import unnamed.CustomTextClockChildBinding;
import unnamed.CustomTextViewChildBinding;
import unnamed.CalendarMath;
import unnamed.ThemePrefs;
import unnamed.ContextMarker;
import unnamed.CollectionUtil;
import unnamed.DynamicSchemeSet;
import unnamed.ColorHctUtils;

/**
 * Each build from setConfigKey replaces the child views wholesale, so the view references kept in
 * fields point only into the latest build. These are the battery views, the music button, the song
 * and singer text, and the calendar template style. setConfigKey nulls or clears them first, and a
 * config without the matching layer leaves them null, so any reader must allow null. The rebuild
 * is started from setAppWidget, from setColorGroup once a key exists, and from onThemeWidgetEvent.
 */
@SuppressLint({"DiscouragedApi", "PrivateApi"})
public final class ComposeWidgetView extends OSBasicWidget {
    public static final int DEFAULT_VALUE;
    public static final String TAG = "ComposeWidgetView";
    public TextView batteryTextView;
    public ImageView batteryClipView;
    // Filled in config order by battery layers whose view_id starts with battery_list_icon.
    // updateBatteryListIcons treats the list as a bar and shows a prefix of it, so the order of
    // entries in the config decides which icons light up first.
    public final ArrayList<ImageView> batteryListIcons = new ArrayList<>();
    // Replaced by each free_style layer. container.removeAllViews in setConfigKey has already
    // detached the previous instance, and the field holds the new one until the next build.
    public FreeStyleWidgetView freeStyleWidgetView;
    //音乐播放
    public MediaController mediaController;
    // Created on the first bindMediaController and reused across controller switches, so the same
    // callback object is unregistered from the old controller and registered on the new one.
    public MediaCallback mediaCallback;
    // Created once by setupMusicControls and removed before every re-add, so the media session
    // manager never holds two registrations of it. releaseMediaCallbacks removes the registration
    // but keeps the object for reuse.
    public ActiveSessionsListener sessionsListener;
    public ImageView musicButton;
    public TextView singerTv;
    public TextView songTv;
    public ImageView galleryView;
    // Set through onPhotoViewFocusedCompat. onImageSelectorResultCompat sends the next picked
    // image to this view, so when several frames exist the last one focused receives it.
    public PhotoFrameView focusedPhotoView;
    // Holds the last config that parsed. When parsing in setConfigKey throws, this keeps its
    // earlier value and the rebuild reuses it; it stays null only if no parse has ever succeeded.
    public ClockFreeStyleBean mClockFreeStyleBean;
    // Fallback config, used when neither a bundled asset nor a layer_cfg.json on disk supplies
    // one. It holds a gallery layer with a single ImageView filling the widget at a 1:1 ratio,
    // plus a free_style layer, both spanning the full width and height on a 4 by 3 span. The
    // ImageView's view_id also names the drawable the gallery branch looks up.
    public String tempCfg = "\n" +
            "        {\n" +
            "        \"name\": \"love_heart_gallery_2\",\n" +
            "        \"version\": 1,\n" +
            "        \"layer\": [\n" +
            "            {\n" +
            "                \"type\":\"gallery_widget_1\",\n" +
            "                \"views\": [\n" +
            "                    {       \n" +
            "                        \"view_id\": \"love_2_gallery_mask\",\n" +
            "                        \"view_type\": \"ImageView\",\n" +
            "                        \"bg\": \"\",\n" +
            "                        \"position\": {\n" +
            "                            \"x\": 0.5,\n" +
            "                            \"y\": 0.5,\n" +
            "                            \"width\": 0,\n" +
            "                            \"height\": 0,\n" +
            "                            \"dim_ratio\":\"1:1\"\n" +
            "                        }\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"position\": {\n" +
            "                    \"x\": 0,\n" +
            "                    \"y\": 0,\n" +
            "                    \"width\": 1,\n" +
            "                    \"height\": 1\n" +
            "                }\n" +
            "            },\n" +
            "            {\n" +
            "                \"type\": \"free_style\",\n" +
            "                \"position\": {\n" +
            "                    \"x\": 0,\n" +
            "                    \"y\": 0,\n" +
            "                    \"width\": 1,\n" +
            "                    \"height\": 1\n" +
            "                }\n" +
            "            }\n" +
            "            \n" +
            "        ],\n" +
            "        \"span_x\": 4,\n" +
            "        \"span_y\": 3,\n" +
            "        \"可配置模板\": \"\"\n" +
            "    }\n" +
            "    ";
    // Taken from the calendar layer's rv_child template view, which is styled but never added to
    // the layout. These three values carry that styling to the day cells through the getters
    // below.
    public Drawable calendarDayBgDrawable;
    public ColorStateList calendarDayTextColor;
    public CalendarAdapter adapter;
    // Every layer root and positioned child from the latest build, in creation order. onMeasure
    // walks this list and reads each view's tag, a layer bean or a ViewInfo, for its fractional
    // position; a view added here without such a tag is skipped there.
    public final ArrayList<View> widgetViews = new ArrayList<>();
    public ColorGroup colorGroup;
    // Seven weekday headers followed by the month's cells. onMeasure divides its size by 7 to get
    // the row count, header row included.
    public final ArrayList<String> calendarDayList = new ArrayList<>();
    // 18 dp in pixels at the system display density, for example 49 at density 2.75 after
    // truncation. onMeasure recomputes it from the calendar view's measured size.
    public int calendarItemSize = (int) (18 * Resources.getSystem().getDisplayMetrics().density);
    // Kept in dp-like units: onMeasure multiplies it by the display density before setting it on a
    // TextPaint. It also compares old and new values to decide whether the adapter is called.
    public float calendarItemTextSize = 10f;
    public Typeface calendarDayTypeface;
    // Registered on attach and unregistered on detach; its response to each battery broadcast is
    // in BatteryReceiver.
    public final BatteryReceiver batteryReceiver = new BatteryReceiver(5, this);

    static {
        DEFAULT_VALUE = 0;
        CollectionUtil.listOf(new String[]{"internal_md_widget_1_1", "internal_md_widget_2_1", "internal_md_widget_3_1",
                "internal_md_widget_4_1"});
        CollectionUtil.listOf(new String[]{"internal_md_widget_1_2", "internal_md_widget_2_2", "internal_md_widget_3_2",
                "internal_md_widget_4_2"});
    }

    public final int getCalendarDayOfMonth() {
        return calendarDayOfMonth;
    }

    public final void setCalendarDayOfMonth(int calendarDayOfMonth) {
        this.calendarDayOfMonth = calendarDayOfMonth;
    }

    // Set to today's day of month each time a calendar layer is built, and exposed through the
    // accessor pair above.
    public int calendarDayOfMonth;

    // Bytes, written by getStorageSize as a side effect each time a storage_size text is applied;
    // defaults to 0.
    public long totalStorage;

    // Bytes in use on the external storage volume, computed alongside totalStorage in
    // getStorageSize as used blocks times block size.
    public long usedStorage;

    @Override
    public String getTitle() {
        return LauncherUtilities.isDebugOverlay ? "Calendar" : "";
    }

    public ComposeWidgetView(Context context) {
        this(context, null, 0);
    }

    public ComposeWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComposeWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Runs the base setup first so container exists, then sets isCentered from the same debug flag
    // getTitle uses and makes both container colours transparent. onMeasure reads isCentered to
    // decide whether to force centre gravity on container.
    @Override
    public final void initViews() {
        super.initViews();
        isCentered = LauncherUtilities.isDebugOverlay;
        container.setStartColor(Color.TRANSPARENT);
        container.setEndColor(Color.TRANSPARENT);
    }

    @Override
    public final boolean isCustomizable() {
        return true;
    }

    // Stores the group and, when a config key is already known, rebuilds the whole widget through
    // setConfigKey so every applyViewInfo call sees the new role colours. Before the first key
    // arrives the group is only stored, and the later build applies it.
    public void setColorGroup(ColorGroup colorGroup) {
        this.colorGroup = colorGroup;
        if (this.configKey != null) {
            setConfigKey(this.configKey);
        }
    }

    /**
     * A colour role's value: the colour group's, when it sets that role, else the widget setting's.
     */
    public final int getRoleColor(String role, int defaultValue) {
        // Callers that pass 0 treat a 0 result as "no role colour", so a group or setting equal to
        // 0 (fully transparent black) also counts as none. Example: with no colour group, a role
        // lookup returns getSettingInt for that role, falling back to the given default.
        Integer color = roleColor(this.colorGroup, role);
        return color != null ? color : getSettingInt(role, defaultValue);
    }

    /**
     * The colour group's value for a colour role, or null when the group sets none.
     */
    public static Integer roleColor(ColorGroup group, String role) {
        Integer color = null;
        if (group != null && role != null) {
            switch (role) {
                case ColorGroup.ROLE_SURFACE: color = group.getSurface(); break;
                case ColorGroup.ROLE_ON_SURFACE: color = group.getOnSurface(); break;
                case ColorGroup.ROLE_PRIMARY: color = group.getPrimary(); break;
                case ColorGroup.ROLE_ON_PRIMARY: color = group.getOnPrimary(); break;
                case ColorGroup.ROLE_SECONDARY: color = group.getSecondary(); break;
                case ColorGroup.ROLE_SECONDARY_1: color = group.getSecondary1(); break;
            }
        }
        return color;
    }

    // The id is stored before the key lookup because setConfigKey uses appWidgetId: the free_style
    // branch saves the config under it, and gallery images are cached in a widget_<id> folder.
    @Override
    public void setAppWidget(int appWidgetId) {
        super.setAppWidget(appWidgetId);
        this.appWidgetId = appWidgetId;
        setConfigKey(IconCache.getConfigKey(getContext(), appWidgetId));
    }

    // The order of steps matters. First the raw config is picked and, if needed, replaced by a
    // file on disk or tempCfg, then it is parsed. Next, everything from the previous build is torn
    // down: view references, media callbacks and container children. Only then is each layer
    // inflated, and requestLayout at the end makes onMeasure place the new widgetViews.
    @Override
    public final void setConfigKey(String configKey) {
        this.configKey = configKey;
        // Starts empty, so a key that matches no case falls through to the disk lookup below.
        String cfgRaw = "";
        String cfgStr;
        switch (configKey) {
            case "internal_widget_1":
                cfgRaw = HiddenAppsStore.readAsset(getContext(), "internal_widget_cfg_1.json");
                break;
            case "internal_widget_2":
                cfgRaw = HiddenAppsStore.readAsset(getContext(), "internal_widget_cfg_2.json");
                break;
            case "internal_widget_3":
                cfgRaw = HiddenAppsStore.readAsset(getContext(), "internal_widget_cfg_3.json");
                break;
            case "internal_widget_4":
                cfgRaw = HiddenAppsStore.readAsset(getContext(), "internal_widget_cfg_4.json");
                break;
            case "internal_widget_5":
                cfgRaw = HiddenAppsStore.readAsset(getContext(), "internal_widget_cfg_5.json");
                break;
            case "love_heart_1":
                cfgRaw = HiddenAppsStore.readAsset(getContext(), "love_heart_widget_cfg_1.json");
                break;
            case "love_heart_2":
                cfgRaw = HiddenAppsStore.readAsset(getContext(), "love_heart_widget_cfg_2.json");
                break;

            case "love_heart_3":
                cfgRaw = HiddenAppsStore.readAsset(getContext(), "love_heart_widget_cfg_3.json");
                break;
            case "love_heart_4":
                cfgRaw = HiddenAppsStore.readAsset(getContext(), "love_heart_widget_cfg_4.json");
                break;
            case "love_heart_5":
                cfgRaw = HiddenAppsStore.readAsset(getContext(), "love_heart_widget_cfg_5.json");
                break;
            case "love_heart_6":
                cfgRaw = HiddenAppsStore.readAsset(getContext(), "love_heart_widget_cfg_6.json");
                break;
            case "love_heart_9":
                cfgRaw = HiddenAppsStore.readAsset(getContext(), "love_heart_widget_cfg_9.json");
                break;
            case "love_heart_gallery_1":
                cfgRaw = HiddenAppsStore.readAsset(getContext(), "love_heart_gallery_widget_cfg_1.json");
                break;
            case "love_heart_gallery_2":
                cfgRaw = HiddenAppsStore.readAsset(getContext(), "love_heart_gallery_widget_cfg_2.json");
                break;
            case "internal_md_widget_1_1":
                cfgRaw = HiddenAppsStore.readAsset(getContext(), "internal_md_1_widget_cfg_1.json");
                break;

            case "internal_md_widget_1_2":
                cfgRaw = HiddenAppsStore.readAsset(getContext(), "internal_md_1_widget_cfg_2.json");
                break;

            case "internal_md_widget_2_1":
                cfgRaw = HiddenAppsStore.readAsset(getContext(), "internal_md_2_widget_cfg_1.json");
                break;

            case "internal_md_widget_2_2":
                cfgRaw = HiddenAppsStore.readAsset(getContext(), "internal_md_2_widget_cfg_2.json");
                break;

            case "internal_md_widget_3_1":
                cfgRaw = HiddenAppsStore.readAsset(getContext(), "internal_md_3_widget_cfg_1.json");
                break;

            case "internal_md_widget_3_2":
                cfgRaw = HiddenAppsStore.readAsset(getContext(), "internal_md_3_widget_cfg_2.json");
                break;

            case "internal_md_widget_4_1":
                cfgRaw = HiddenAppsStore.readAsset(getContext(), "internal_md_4_widget_cfg_1.json");
                break;

            case "internal_md_widget_4_2":
                cfgRaw = HiddenAppsStore.readAsset(getContext(), "internal_md_4_widget_cfg_2.json");
                break;

            // An empty key loads the same asset as love_heart_1.
            case "":
                cfgRaw = HiddenAppsStore.readAsset(getContext(), "love_heart_widget_cfg_1.json");
                break;
        }
        cfgStr = cfgRaw;
        // Fallback chain for keys without a bundled asset. The widget reads <external files
        // dir>/res/<key>/layer_cfg.json when both the folder and the file exist, and uses tempCfg
        // otherwise. Any exception thrown while checking or reading also lands on tempCfg. For the
        // key my_theme, the file read is res/my_theme/layer_cfg.json.
        if (cfgStr.length() == 0) {
            try {
                File resDir = new File(getContext().getExternalFilesDir(null), "res");
                File configDir = new File(resDir, configKey);
                boolean isDir = AppsCompatBase.isDir(configDir);
                if (isDir) {
                    File layerConfig = new File(configDir, "layer_cfg.json");
                    boolean isFile = AppsCompatBase.isFile(layerConfig);
                    cfgStr = isFile ? AppsCompatBase.readText(layerConfig) : tempCfg;
                } else {
                    cfgStr = tempCfg;
                }
            } catch (Exception e) {
                e.printStackTrace();
                cfgStr = tempCfg;
            }
        }
        try {
            // Parses cfgStr with the Gson builder into ClockFreeStyleBean. A failure is swallowed,
            // so a malformed config leaves mClockFreeStyleBean at its previous value and the code
            // below rebuilds that older layout.
            com.google.gson.a builder = new com.google.gson.a();
            mClockFreeStyleBean = (ClockFreeStyleBean) builder.b(cfgStr, new TypeReference<>(ClockFreeStyleBean.class));
        } catch (Throwable th) {
        }
        // Drops every reference into the old build before its views are removed, so later battery,
        // media and measure code never reaches detached views. Media callbacks are released before
        // musicButton and the song views are nulled.
        widgetViews.clear();
        batteryClipView = null;
        batteryTextView = null;
        batteryListIcons.clear();
        releaseMediaCallbacks();
        musicButton = null;
        singerTv = null;
        songTv = null;
        // From here on, each layer case adds its own root to container in config order.
        container.removeAllViews();
        ClockFreeStyleBean bean = mClockFreeStyleBean;
        if (bean != null) {
            ClockFreeStyleLayerBean[] layerArray = bean.getLayer();
            if (layerArray != null) { //遍历创建布局
                for (ClockFreeStyleLayerBean layer : layerArray) {
                    // Types not listed add nothing. Each case resolves asset files under
                    // res/<config name> taken from the parsed bean, and that folder can differ
                    // from the configKey folder used above.
                    switch (layer.getType()) {
                        case "calendar_widget_1": //日历
                            //日历
                            Context context = getContext();
                            ClockFreeStyleBean bean2 = mClockFreeStyleBean;
                            String cfgName = bean2.getName();
                            File resDir2 = new File(context.getExternalFilesDir(null), "res");
                            File configDir2 = new File(resDir2, cfgName);

                            //inflate calendar view binding
                            LayoutInflater inflater = LayoutInflater.from(getContext());
                            // Inflated with attachToRoot false, so the root has no parent yet. The
                            // check below then adds it to container, tagged with the layer so
                            // onMeasure can read the layer's position.
                            CustomCalendarLayoutBinding binding5 = (CustomCalendarLayoutBinding) BindingInflater.inflate(inflater, R.layout.custom_calendar_layout, this, false);
                            RecyclerView rcList = binding5.calendarRecycler;
                            View view8 = binding5.root;
                            if (view8.getParent() == null) {
                                view8.setTag(layer);
                                widgetViews.add(view8);
                                container.addView(view8);
                            }
                            //遍历views创建子view
                            List<ViewInfo> infoList = layer.getViews();
                            if (infoList != null) {
                                for (ViewInfo info : infoList) {
                                    int viewId = 0;
                                    // An empty view_id skips the identifier lookup and leaves
                                    // viewId at 0, so the child must be created from view_type
                                    // instead of found in the inflated layout.
                                    if (info.getView_id().length() > 0) {
                                        viewId = getResources().
                                                getIdentifier(info.getView_id(), "id", getContext().getPackageName());
                                    }
                                    // A child is first looked up in the inflated layout by its id.
                                    // Only when none exists and a view_type is given does
                                    // createChildView make a new one; an unknown view_type gives
                                    // null and the entry is then ignored.
                                    View v7 = viewId > 0 ? view8.findViewById(viewId) : null;
                                    if (info.getView_type().length() > 0 && v7 == null) {
                                        String viewType = info.getView_type();
                                        v7 = createChildView(viewType, inflater);
                                    }
                                    if (v7 != null) {
                                        applyViewInfo(info, v7, configDir2);
                                        // rv_child is a style template for the day cells. It is
                                        // styled by applyViewInfo and its text colours, background
                                        // and typeface are copied into fields. It is neither
                                        // tagged nor added, so onMeasure never positions it.
                                        if (info.getView_id().equals("rv_child")) {
                                            calendarDayTextColor = ((TextView) v7).getTextColors();
                                            calendarDayBgDrawable = v7.getBackground();
                                            calendarDayTypeface = ((TextView) v7).getTypeface();
                                        } else {
                                            widgetViews.add(v7);
                                            v7.setTag(info);
                                            if (v7.getParent() == null) {
                                                ((ViewGroup) view8).addView(v7);
                                            }
                                        }
                                    }
                                }
                            }
                            // 填充星期标题和日历日期
                            calendarDayList.clear();
                            // Header row, Sunday first, which matches the offset calculation below
                            // where Sunday is column 0.
                            calendarDayList.add("S");
                            calendarDayList.add("M");
                            calendarDayList.add("T");
                            calendarDayList.add("W");
                            calendarDayList.add("T");
                            calendarDayList.add("F");
                            calendarDayList.add("S");
                            Calendar calendar = Calendar.getInstance();
                            calendarDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                            int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                            // Column of the 1st of the month, counting Sunday as 0; firstDayOfWeek
                            // holds today's weekday. Calendar.DAY_OF_WEEK is 1 for Sunday, and
                            // stepping back (day - 1) days from today gives (weekday - day) mod 7.
                            // Example: today is the 15th and a Thursday (5), so (5 - 15 % 7 + 7) %
                            // 7 = (5 - 1 + 7) % 7 = 4, and the 1st is also a Thursday. Adding 7
                            // before the last % keeps the result non-negative.
                            int offset = (firstDayOfWeek - (calendarDayOfMonth % 7) + 7) % 7;
                            int maxDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                            int days = maxDayOfMonth + offset;
                            // days counts the leading blanks plus the month's days. totalRows,
                            // from CalendarMath.roundUp, is then used as the end index of the
                            // whole list, header row included.
                            int totalRows = CalendarMath.roundUp(days / 7,
                                    (days % 7) > 0 ? 1 : 0, 7, 7);
                            int countDay = 1;
                            // Fills list indices 7 up to totalRows - 1. The first offset of them
                            // are blank, then come 1, 2, and so on up to the month's last day,
                            // then blanks for any remaining cells. Example with offset 4 and 30
                            // days: indices 7 to 10 are blank and index 11 holds 1.
                            for (int i = 7; i < totalRows; i++) {
                                if (i < offset + 7 || countDay > maxDayOfMonth)
                                    calendarDayList.add("");
                                else {
                                    calendarDayList.add("" + countDay);
                                    countDay++;
                                }
                            }
                            // Seven columns, so each header sits over its weekday column. The
                            // adapter is kept in the field so onMeasure can call it after resizing
                            // the text.
                            rcList.setLayoutManager(new GridLayoutManager(getContext(), 7));
                            rcList.setAdapter(adapter = new CalendarAdapter(this, getContext()));
                            break;
                        case "free_style":
                            //生成自由摆件
                            if (freeStyleWidgetView != null) {
                                container.removeView(freeStyleWidgetView);
                            }
                            // The full parsed config is written as JSON under this widget's id
                            // before the FreeStyleWidgetView is built with that same id.
                            FileUtils2.saveWidgetConfig(getContext(), appWidgetId, new com.google.gson.a().h(mClockFreeStyleBean));
                            freeStyleWidgetView = new FreeStyleWidgetView(getContext(), appWidgetId);
                            freeStyleWidgetView.setTag(layer);
                            widgetViews.add(freeStyleWidgetView);
                            container.addView(freeStyleWidgetView);
                            break;
                        case "analog_clock_1":
                            //模拟时钟 AnalogClock
                            Context context3 = getContext();
                            ClockFreeStyleBean bean3 = mClockFreeStyleBean;
                            String cfgName2 = bean3.getName();
                            File resDir3 = new File(context3.getExternalFilesDir(null), "res");
                            File configDir3 = new File(resDir3, cfgName2);

                            //inflate clock view binding
                            LayoutInflater inflater2 = LayoutInflater.from(getContext());
                            // The analog layout holds two clocks. Entries ending in _1 style
                            // analogClockDial and entries ending in _2 style analogClock, and each
                            // entry's bg image becomes a hand or the dial.
                            AnalogClockBinding binding6 = (AnalogClockBinding) BindingInflater.inflate(inflater2, R.layout.lib_clock_widget_layout, this, false);
                            AnalogClock analogClock1 = binding6.analogClockDial;
                            AnalogClock analogClock2 = binding6.analogClock;
                            View view9 = binding6.rootLayout;
                            if (view9.getParent() == null) {
                                view9.setTag(layer);
                                widgetViews.add(view9);

                                container.addView(view9);
                            }
                            // One try wraps the whole loop, so an exception in any entry abandons
                            // the rest of this layer's entries, while the clock root stays added.
                            try {
                                //遍历views创建子view
                                List<ViewInfo> infoList2 = layer.getViews();
                                if (infoList2 != null) {
                                    for (ViewInfo info : infoList2) {
                                        // There is no empty check here: an empty view_id makes
                                        // getIdentifier return 0, so no child is looked up, but
                                        // the entry can still set a hand or dial below.
                                        int viewId = getResources().
                                                getIdentifier(info.getView_id(), "id", getContext().getPackageName());
                                        View v8 = viewId > 0 ? view9.findViewById(viewId) : null;

                                        if (v8 != null) {
                                            applyViewInfo(info, v8, configDir3);
                                        }
                                        // Loaded from the entry's bg and mutated, so the colour
                                        // filter stays on this copy rather than on drawable state
                                        // shared through the resources.
                                        Drawable drawable = getBgDrawable(ComposeWidgetView.this, info.getBg(), configDir3).mutate();
                                        // 0 means no role colour, so the untinted image is used as
                                        // it is.
                                        int color = getRoleColor(info.getRole_color(), 0);
                                        if (color != 0) {
                                            drawable.setColorFilter(new PorterDuffColorFilter(color,
                                                    PorterDuff.Mode.SRC_IN));
                                            try {
                                                // After the filter, the drawable is drawn into a
                                                // bitmap and tinted again into a BitmapDrawable,
                                                // because on Android S and later the hand setters
                                                // accept only a BitmapDrawable. If any step throws,
                                                // the colour-filtered drawable from above is kept.
                                                Bitmap originalBitmap = BackgroundUtils.toBitmap(drawable, 0, 0, 7);
                                                Bitmap storeBitmap = UiUtils.tintBitmap(originalBitmap, color);
                                                Objects.requireNonNull(storeBitmap);
                                                Resources resources = getResources();
                                                drawable = new BitmapDrawable(resources, storeBitmap);
                                            } catch (Throwable th) {
                                            }
                                        }
                                        String viewId2 = info.getView_id();
                                        String bg = info.getBg();
                                        String drawable2 = drawable.toString();
                                        // A view_id outside these eight leaves both clocks
                                        // untouched.
                                        switch (viewId2) {
                                            case "minute_1":
                                                setMinuteHand(analogClock1, drawable);
                                                break;
                                            case "minute_2":
                                                setMinuteHand(analogClock2, drawable);
                                                break;
                                            case "dial_1":
                                                setDial(analogClock1, drawable);
                                                break;
                                            case "dial_2":
                                                setDial(analogClock2, drawable);
                                                break;
                                            case "hour_1":
                                                setHourHand(analogClock1, drawable);
                                                break;
                                            case "hour_2":
                                                setHourHand(analogClock2, drawable);
                                                break;
                                            case "second_1":
                                                setSecondHand(analogClock1, drawable);
                                                break;
                                            case "second_2":
                                                setSecondHand(analogClock2, drawable);
                                                break;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                            break;
                        case "quote_widget_1":
                        case "music_widget_1": //音乐播放
                        case "countdown_widget_1":
                        case "custom_text_clock_1":
                        case "gallery_widget_1":
                            // Five layer types share one text-clock layout and one child-building
                            // loop; only quote, gallery and music layers get special handling
                            // inside it.
                            Context context2 = getContext();
                            ClockFreeStyleBean bean1 = mClockFreeStyleBean;
                            String name = bean1.getName();
                            File resDir = new File(context2.getExternalFilesDir(null), "res");
                            File configDir1 = new File(resDir, name);
                            String type = layer.getType();
                            //inflate text clock view binding
                            LayoutInflater inflater1 = LayoutInflater.from(getContext());
                            CustomTextClockLayoutBinding binding4 = (CustomTextClockLayoutBinding) BindingInflater.inflate(inflater1, R.layout.custom_text_clock_layout, this, false);
                            View view2 = binding4.root;
                            if (view2.getParent() == null) {
                                view2.setTag(layer);
                                widgetViews.add(view2);
                                container.addView(view2);
                            }
                            //遍历views创建子view
                            List<ViewInfo> infoList1 = layer.getViews();
                            if (infoList1 != null) {
                                for (ViewInfo info : infoList1) {
                                    int viewId = 0;
                                    if (info.getView_id().length() > 0) {
                                        viewId = getResources().
                                                getIdentifier(info.getView_id(), "id", getContext().getPackageName());
                                    }

                                    View v6 = viewId > 0 ? view2.findViewById(viewId) : null;
                                    if (info.getView_type().length() > 0 && v6 == null) {
                                        String viewType = info.getView_type();
                                        v6 = createChildView(viewType, inflater1);
                                    }
                                    if (v6 != null) {
                                        // Quote text views are fixed at two lines before
                                        // applyViewInfo runs, so the text it sets is laid out in
                                        // that space.
                                        if ((v6 instanceof TextView) && ColorUtils.isEqual(layer.getType(), "quote_widget_1")) {
                                            ((TextView) v6).setLines(2);
                                            ((TextView) v6).setGravity(Gravity.CENTER_VERTICAL);
                                        }
                                        applyViewInfo(info, v6, configDir1);
                                        if (v6 instanceof ImageView && ColorUtils.isEqual(layer.getType(), "gallery_widget_1")) {
                                            // Gallery image children look up their drawable by
                                            // view_id rather than by bg, so the view_id doubles as
                                            // a file or drawable name, as love_2_gallery_mask does
                                            // in tempCfg.
                                            Drawable drawable2 = getBgDrawable(ComposeWidgetView.this, info.getView_id(), configDir1);
                                            ImageView imageView = (ImageView) v6;
                                            String viewId2 = info.getView_id();
                                            ComposeWidgetView widget = ComposeWidgetView.this;
                                            // Caching and tap handling run only when the context
                                            // is a ContextMarker; otherwise the image keeps what
                                            // applyViewInfo set.
                                            if (widget.getContext() instanceof ContextMarker) {
                                                Bitmap bitmap = drawable2 instanceof BitmapDrawable
                                                        ? ((BitmapDrawable) drawable2).getBitmap() : null;
                                                // The cache key is the view_id up to its first dot,
                                                // so photo_1.png gives photo_1. saveBitmapToCache
                                                // writes into the same folder, so an image stored
                                                // there under that name is what gets reloaded here.
                                                String picName = CollectionStringsKt.split(viewId2, new String[]{"."},
                                                        6).get(0);
                                                Bitmap cachedBitmap = null;
                                                // 尝试从缓存加载现有位图
                                                try {
                                                    // Same path layout saveBitmapToCache uses: <external
                                                    // cache>/compose_widget_cache/widget_<appWidgetId>/<key>.
                                                    // mkdirs runs even though this only reads, and any
                                                    // failure here just leaves cachedBitmap null.
                                                    File cacheDir = new File(widget.getContext().getExternalCacheDir(), "compose_widget_cache");
                                                    File widgetCache = new File(cacheDir, "widget_" + widget.appWidgetId);
                                                    widgetCache.mkdirs();
                                                    File cacheFile = new File(widgetCache, picName);
                                                    cachedBitmap = BitmapFactory.decodeFile(cacheFile.getAbsolutePath());
                                                } catch (Throwable ignored) {
                                                    // 缓存访问失败
                                                }

                                                // decodeFile returns null for a missing or
                                                // unreadable file, and the image set by
                                                // applyViewInfo then stays.
                                                if (cachedBitmap != null) {
                                                    imageView.setImageBitmap(cachedBitmap);
                                                }

                                                // The listener gets the original bitmap (null when
                                                // the drawable was not a BitmapDrawable) and the
                                                // cache key, so a replacement can be stored under
                                                // the same name.
                                                imageView.setOnClickListener(new WidgetPreviewClickListener(widget, imageView, bitmap, picName, 0));
                                            }
                                        }
                                        widgetViews.add(v6);
                                        // These three ids are kept for the media code:
                                        // setupMusicControls attaches the click handler to
                                        // music_play, and bindMediaController writes the artist
                                        // and title into the two text views.
                                        if ("music_play".equals(info.getView_id())) musicButton = (ImageView) v6;
                                        if ("song_singer".equals(info.getView_id()))
                                            singerTv = (TextView) v6;
                                        if ("song_title".equals(info.getView_id()))
                                            songTv = (TextView) v6;
                                        v6.setTag(info);

                                        if (v6.getParent() == null) {
                                            ((ViewGroup) view2).addView(v6);
                                        }
                                        // Only children whose parent is a ConstraintLayout get
                                        // constraint parameters. Bias places the child within its
                                        // free space: x of 0 is the start edge, 0.5 the centre and
                                        // 1 the end, and y works the same way vertically. Margins
                                        // come from the config in dp and are converted to pixels
                                        // with the app's display metrics.
                                        if (v6.getParent() instanceof ConstraintLayout && info.getPosition() != null) {
                                            ViewPosition pos = info.getPosition();
                                            ViewGroup.LayoutParams lp = v6.getLayoutParams();
                                            ConstraintLayout.LayoutParams constraintlp = (ConstraintLayout.LayoutParams) lp;
                                            constraintlp.i = ConstraintLayout.LayoutParams.PARENT_ID;
                                            constraintlp.l = ConstraintLayout.LayoutParams.PARENT_ID;
                                            constraintlp.t = ConstraintLayout.LayoutParams.PARENT_ID;
                                            constraintlp.v = ConstraintLayout.LayoutParams.PARENT_ID;
                                            constraintlp.verticalBias = (float) pos.getY();
                                            constraintlp.horizontalBias = (float) pos.getX();
                                            constraintlp.dimensionRatio = pos.getDim_ratio();
                                            // A width or height in (0, 1] is taken as a fraction
                                            // of the parent, and 0 or any value above 1 leaves the
                                            // inflated size as it is. Example: a width of 0.5 sets
                                            // widthPercent to 0.5 with width 0.
                                            if (pos.getWidth() > 0 && pos.getWidth() <= 1) {
                                                constraintlp.width = 0;
                                                constraintlp.widthPercent = (float) pos.getWidth();
                                            }
                                            if (pos.getHeight() > 0 && pos.getHeight() <= 1) {
                                                constraintlp.height = 0;
                                                constraintlp.heightPercent = (float) pos.getHeight();
                                            }
                                            ((ConstraintLayout.LayoutParams) lp).setMarginStart(UiUtils.dpToPx(pos.getMargin_start(), getContext().getResources().getDisplayMetrics()));
                                            ((ConstraintLayout.LayoutParams) lp).setMarginEnd(UiUtils.dpToPx(pos.getMargin_end(), getContext().getResources().getDisplayMetrics()));
                                            ((ConstraintLayout.LayoutParams) lp).topMargin = UiUtils.dpToPx(pos.getMargin_top(), getContext().getResources().getDisplayMetrics());
                                            ((ConstraintLayout.LayoutParams) lp).bottomMargin = UiUtils.dpToPx(pos.getMargin_bottom(), getContext().getResources().getDisplayMetrics());
                                        }

                                    }
                                }
                            }
                            // Runs after the loop, so musicButton, singerTv and songTv already
                            // point at this build's views.
                            if (ColorUtils.isEqual(layer.getType(), "music_widget_1")) {
                                setupMusicControls();
                            }
                            break;
                        case "text_clock_1":
                            //text clock 文本时钟
                            Context context4 = getContext();
                            ClockFreeStyleBean bean4 = mClockFreeStyleBean;
                            String cfgName4 = bean4.getName();
                            File resDir4 = new File(context4.getExternalFilesDir(null), "res");
                            File configDir4 = new File(resDir4, cfgName4);

                            //inflate text clock view binding
                            LayoutInflater inflater3 = LayoutInflater.from(getContext());
                            // No parent check is needed before adding here, because a freshly
                            // inflated root never has one. Entries only restyle views that already
                            // exist in this layout, found by id; view_type is not used, so nothing
                            // is created.
                            ClockFreeStyleTextClockLayoutBinding binding7 = (ClockFreeStyleTextClockLayoutBinding) BindingInflater.inflate(inflater3, R.layout.clock_free_style_text_clock_layout, this, false);
                            View view10 = binding7.root;
                            view10.setTag(layer);
                            widgetViews.add(view10);
                            container.addView(view10);
                            try {
                                //遍历views创建子view
                                List<ViewInfo> infoList3 = layer.getViews();
                                if (infoList3 != null) {
                                    for (ViewInfo info : infoList3) {
                                        int viewId = getResources().
                                                getIdentifier(info.getView_id(), "id", getContext().getPackageName());
                                        View v9 = viewId > 0 ? view10.findViewById(viewId) : null;
                                        if (v9 != null) {
                                            applyViewInfo(info, v9, configDir4);
                                        }
                                    }
                                }

                            } catch (Throwable th) {
                            }
                            break;
                        case "weather_widget_1":
                            Context context5 = getContext();
                            ClockFreeStyleBean bean5 = mClockFreeStyleBean;
                            String name2 = bean5.getName();
                            File resDir5 = new File(context5.getExternalFilesDir(null), "res");
                            File configDir5 = new File(resDir5, name2);
                            LayoutInflater inflater5 = LayoutInflater.from(getContext());

                            // The digital clock view is itself the layer root and receives every
                            // child. Unlike other layers, each entry always creates a new child
                            // from view_type instead of looking one up.
                            CustomInspectLiuDigitalClock clock = new CustomInspectLiuDigitalClock(Objects.requireNonNull(getContext()));
                            ConstraintLayout view3 = new ConstraintLayout(getContext());
                            clock.setTag(layer);
                            widgetViews.add(clock);
                            container.addView(clock);

                            //遍历views创建子view
                            List<ViewInfo> infoList5 = layer.getViews();
                            if (infoList5 != null) {
                                for (ViewInfo info : infoList5) {
                                    // The holder carries the created child so the
                                    // TextWatcherListener built below can refer to it.
                                    final ChildViewHolder childViewHolder = new ChildViewHolder(0);
                                    int viewId = 0;
                                    if (info.getView_id().length() > 0) {
                                        viewId = getResources().
                                                getIdentifier(info.getView_id(), "id", getContext().getPackageName());
                                    }
                                    if (info.getView_type().length() > 0) {
                                        childViewHolder.view = createChildView(info.getView_type(), inflater5);
                                    }

                                    // Applies only to a digital_clock_temperature TextView whose
                                    // text is no_unit. The watcher is attached before
                                    // applyViewInfo runs, so it also sees any text that call sets.
                                    if (ColorUtils.isEqual(info.getText(), "no_unit") && ColorUtils.isEqual(info.getView_id(), "digital_clock_temperature") && childViewHolder.view instanceof TextView) {
                                        ((TextView) childViewHolder.view).addTextChangedListener(new TextWatcherListener(0, childViewHolder));
                                    }

                                    View childView = (View) childViewHolder.view;
                                    if (childView != null) {
                                        // The child gets the resource id that its view_id names (0
                                        // for an empty view_id), so it can be found by id inside
                                        // the clock.
                                        childView.setId(viewId);
                                        applyViewInfo(info, childView, configDir5);
                                        widgetViews.add(childView);
                                        childView.setTag(info);
                                        clock.addView(childView);

                                        if (childView.getParent() instanceof ConstraintLayout && info.getPosition() != null) {
                                            ViewPosition pos = info.getPosition();
                                            ViewGroup.LayoutParams lp = childView.getLayoutParams();
                                            ConstraintLayout.LayoutParams constraintlp = (ConstraintLayout.LayoutParams) lp;
                                            constraintlp.i = ConstraintLayout.LayoutParams.PARENT_ID;
                                            constraintlp.l = ConstraintLayout.LayoutParams.PARENT_ID;
                                            constraintlp.t = ConstraintLayout.LayoutParams.PARENT_ID;
                                            constraintlp.v = ConstraintLayout.LayoutParams.PARENT_ID;
                                            constraintlp.verticalBias = (float) pos.getY();
                                            constraintlp.horizontalBias = (float) pos.getX();
                                            if (pos.getWidth() > 0 && pos.getWidth() <= 1) {
                                                constraintlp.width = 0;
                                                constraintlp.widthPercent = (float) pos.getWidth();
                                            }
                                            if (pos.getHeight() > 0 && pos.getHeight() <= 1) {
                                                constraintlp.height = 0;
                                                constraintlp.heightPercent = (float) pos.getHeight();
                                            }
                                        }
                                    }
                                }
                            }
                            // Called only after every child has been added and styled.
                            clock.initViews();
                            break;
                        case "battery_widget_1":
                            Context context6 = getContext();
                            ClockFreeStyleBean bean6 = mClockFreeStyleBean;
                            String name6 = bean6.getName();
                            File resDir6 = new File(context6.getExternalFilesDir(null), "res");
                            File configDir6 = new File(resDir6, name6);
                            //inflate text clock view binding
                            LayoutInflater inflater6 = LayoutInflater.from(getContext());
                            // Battery layers reuse the text-clock layout and the same
                            // lookup-or-create rule for children.
                            CustomTextClockLayoutBinding binding16 = (CustomTextClockLayoutBinding) BindingInflater.inflate(inflater6, R.layout.custom_text_clock_layout, this, false);
                            View view22 = binding16.root;
                            if (view22.getParent() == null) {
                                view22.setTag(layer);
                                widgetViews.add(view22);
                                container.addView(view22);
                            }
                            //遍历views创建子view
                            List<ViewInfo> infoList6 = layer.getViews();
                            if (infoList6 != null) {
                                for (ViewInfo info : infoList6) {
                                    int viewId = 0;
                                    if (info.getView_id().length() > 0) {
                                        viewId = getResources().
                                                getIdentifier(info.getView_id(), "id", getContext().getPackageName());
                                    }

                                    View v19 = viewId > 0 ? view22.findViewById(viewId) : null;
                                    if (info.getView_type().length() > 0 && v19 == null) {
                                        String viewType = info.getView_type();
                                        v19 = createChildView(viewType, inflater6);
                                    }
                                    if (v19 != null) {
                                        applyViewInfo(info, v19, configDir6);
                                        widgetViews.add(v19);

                                        v19.setTag(info);
                                        if (v19.getParent() == null) {
                                            ((ViewGroup) view22).addView(v19);
                                        }
                                        if (v19.getParent() instanceof ConstraintLayout && info.getPosition() != null) {
                                            ViewPosition pos = info.getPosition();
                                            ViewGroup.LayoutParams lp = v19.getLayoutParams();
                                            ConstraintLayout.LayoutParams constraintlp = (ConstraintLayout.LayoutParams) lp;
                                            constraintlp.i = ConstraintLayout.LayoutParams.PARENT_ID;
                                            constraintlp.l = ConstraintLayout.LayoutParams.PARENT_ID;
                                            constraintlp.t = ConstraintLayout.LayoutParams.PARENT_ID;
                                            constraintlp.v = ConstraintLayout.LayoutParams.PARENT_ID;
                                            constraintlp.verticalBias = (float) pos.getY();
                                            constraintlp.horizontalBias = (float) pos.getX();
                                            if (pos.getWidth() > 0 && pos.getWidth() <= 1) {
                                                constraintlp.width = 0;
                                                constraintlp.widthPercent = (float) pos.getWidth();
                                            }
                                            if (pos.getHeight() > 0 && pos.getHeight() <= 1) {
                                                constraintlp.height = 0;
                                                constraintlp.heightPercent = (float) pos.getHeight();
                                            }
                                        }

                                        // A battery_clip image is wrapped in a ClipDrawable whose
                                        // direction comes from the id suffix and is sized to the
                                        // current charge. An unknown suffix keeps the plain
                                        // drawable, which then gets no level.
                                        if (StringUtils.startsWith(info.getView_id(), "battery_clip", false)) {
                                            batteryClipView = (ImageView) v19;
                                            int level = getBatteryLevel();
                                            Drawable mDrawable = ((ImageView) v19).getDrawable();
                                            switch (info.getView_id()) {
                                                case "battery_clip_horizontal_right":
                                                    mDrawable = new ClipDrawable(mDrawable, Gravity.RIGHT, ClipDrawable.HORIZONTAL);
                                                    break;
                                                case "battery_clip_horizontal_left":
                                                    mDrawable = new ClipDrawable(mDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
                                                    break;
                                                case "battery_clip_vertical_bottom":
                                                    mDrawable = new ClipDrawable(mDrawable, Gravity.BOTTOM, ClipDrawable.VERTICAL);
                                                    break;
                                                case "battery_clip_vertical_top":
                                                    mDrawable = new ClipDrawable(mDrawable, Gravity.TOP, ClipDrawable.VERTICAL);
                                                    break;
                                                default:
                                                    break;
                                            }
                                            // ClipDrawable levels run from 0 to 10000, so a charge
                                            // of 57 becomes 5700 and shows 57 percent of the image
                                            // along the chosen direction.
                                            if (mDrawable instanceof ClipDrawable) {
                                                ((ClipDrawable) mDrawable).setLevel(level * 100);
                                                ((ImageView) v19).setImageDrawable(mDrawable);
                                            }
                                        } else if (StringUtils.startsWith(info.getView_id(), "battery_list_icon", false)) {
                                            batteryListIcons.add((ImageView) v19);
                                        }
                                    }
                                    // Called after every entry, including entries that add no
                                    // icon; while no icons exist it returns at once.
                                    updateBatteryListIcons();
                                }
                            }
                            break;
                        default:
                            // 不支持的类型
                            break;
                    }
                }
            }
        }
        // Forces a new measure pass so onMeasure can size and place the views just collected in
        // widgetViews.
        requestLayout();
    }

    /**
     * 更新电池列表图标显示状态
     * 根据电池电量计算需要亮起的图标数量
     */
    public final void updateBatteryListIcons() {
        // 如果没有找到任何图标，直接返回
        if (batteryListIcons.isEmpty()) return;

        // 获取当前电池电量（0-100）
        int batteryLevel = getBatteryLevel();
        // 计算每个图标代表的电量百分比
        int levelPerIcon = 100 / batteryListIcons.size();

        // 遍历所有电池图标，根据电量设置显示状态
        int i = 0;
        // Example with four icons: levelPerIcon is 25, so 60 percent shows 60 / 25 + 1 = 3 icons.
        // 0 percent still shows one icon, and 100 percent gives 5, which shows all four. Hidden
        // icons use INVISIBLE and keep their space, so the visible ones do not shift.
        for (Object icon : batteryListIcons) {
            // 应该显示的图标数量 = (电量 / 每图标电量) + 1
            // 这样可以确保即使低电量也能显示第一个图标
            // 前N个图标可见，其余隐藏
            ((View) icon).setVisibility(i < (batteryLevel / levelPerIcon + 1) ? View.VISIBLE : View.INVISIBLE);
            i++;
        }
    }

    /**
     * 获取当前电池电量
     * 通过读取电池变化的粘性广播获取当前电量百分比
     *
     * @return 当前电池电量百分比（0-100）
     */
    private int getBatteryLevel() {

        // 创建广播过滤器，监听电池状态变化
        IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");

        // 注册广播接收器并获取最新电池状态
        Intent batteryStatus = getContext().registerReceiver(null, filter);

        // 从广播中提取电池电量信息
        return batteryStatus != null ? batteryStatus.getIntExtra("level", 100) : 100;
    }

    /**
     * 生命周期回调：当视图附加到窗口时调用
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // 注册电池广播接收器，监听电量变化
        try {
            // Any exception from registration is swallowed, which leaves the widget without
            // battery broadcasts rather than failing the attach.
            AppsCompatBase.registerReceiverCompat(getContext(), batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"), null, null, Context.RECEIVER_NOT_EXPORTED);
        } catch (Throwable th) {
        }

        // 设置音乐控制（如果存在音乐按钮）
        if (musicButton != null) {
            // Re-subscribes only when this build has a music button; the previous detach released
            // the earlier controller and the listener registration.
            setupMusicControls();
        }
    }

    /**
     * 生命周期回调：当视图从窗口分离时调用
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // 取消注册电池广播接收器
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, for example when registration failed on attach; that exception is
            // swallowed here.
            getContext().unregisterReceiver(batteryReceiver);
        } catch (Throwable th) {
        }

        // 释放媒体回调相关资源
        releaseMediaCallbacks();
    }

    /**
     * 自定义测量逻辑，根据配置调整容器大小
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure measures container first. Its measured size is then reshaped by the
        // config's span and container is measured again with exact sizes. After that, every entry
        // in widgetViews is sized relative to its parent's measured size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = container.getMeasuredWidth();
        int h = container.getMeasuredHeight();
        int size = Math.min(w, h);

        if (mClockFreeStyleBean != null) {
            // A 2 by 2 widget is forced square at its shorter side, so 500 by 420 becomes 420 by
            // 420.
            if (mClockFreeStyleBean.getSpan_x() == 2 && mClockFreeStyleBean.getSpan_y() == 2) {
                w = h = size;
            } else {
                // 根据配置约束组件比例
                if (mClockFreeStyleBean.getSpan_x() == 4 && mClockFreeStyleBean.getSpan_y() == 2) {
                    // A 4 by 2 widget is held to a height of 0.48 times its width. Example: 1000
                    // by 600 has a ratio of 0.6, so the height drops to 480; 1000 by 400 has a
                    // ratio of 0.4, so the width drops to 400 / 0.48 = 833. Other spans keep the
                    // measured size.
                    float ratio = (float) h / w;
                    if (ratio > 0.48) {
                        h = (int) (w * 0.48);
                    } else {
                        w = (int) (h / 0.48);
                    }
                }
            }
        }
        container.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));

        // 设置居中布局
        if (!isCentered && container.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            // Unless isCentered is already set, container is centred in its FrameLayout parent
            // with no top margin.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
            params.gravity = Gravity.CENTER;
            params.topMargin = 0;
        }
        // 布局所有子视图
        for (View view : widgetViews) {
            // Layer roots carry their layer bean as tag and children their ViewInfo. Anything
            // else, such as a child still carrying a string tag, has no position and is left as
            // measured.
            ViewPosition pos = null;

            // 从标签中获取位置信息
            if (view.getTag() instanceof ClockFreeStyleLayerBean) {
                pos = ((ClockFreeStyleLayerBean) view.getTag()).getPosition();
            } else if (view.getTag() instanceof ViewInfo) {
                pos = ((ViewInfo) view.getTag()).getPosition();
            }

            if (pos == null) {
                continue;
            }

            // 处理视图宽度
            if (pos.getWidth() > 0) {
                // A positive width is a fraction of the parent's measured width: 0.5 inside an 800
                // pixel parent gives 400. Values above 1 are multiplied the same way, so 2 gives
                // 1600. Height follows the same rule with the parent's measured height.
                float parentWidth = (float) ((View) Objects.requireNonNull(view.getParent())).getMeasuredWidth();
                float childWidth = (float) pos.getWidth() * parentWidth;
                view.getLayoutParams().width = (int) childWidth;
            }

            // 处理视图高度
            if (pos.getHeight() > 0) {
                float parentHeight = (float) ((View) Objects.requireNonNull(view.getParent())).getMeasuredHeight();
                float childHeight = (float) pos.getHeight() * parentHeight;
                view.getLayoutParams().height = (int) childHeight;
            }

            // 处理ConstraintLayout布局
            if (view.getParent() instanceof ConstraintLayout) {
                // Views with a ConstraintLayout parent get the same bias, ratio and percent values
                // as at build time, refreshed on every pass.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) layoutParams;

                // 设置约束
                lp.i = ConstraintLayout.LayoutParams.PARENT_ID;
                lp.l = ConstraintLayout.LayoutParams.PARENT_ID;
                lp.t = ConstraintLayout.LayoutParams.PARENT_ID;
                lp.v = ConstraintLayout.LayoutParams.PARENT_ID;
                // 设置位置偏移比例
                lp.verticalBias = (float) pos.getY();
                lp.horizontalBias = (float) pos.getX();
                lp.dimensionRatio = pos.getDim_ratio();
                // 设置尺寸比例
                if (pos.getWidth() > 0 && pos.getWidth() <= 1) {
                    lp.widthPercent = (float) pos.getWidth();  // 宽度占父容器比例
                }
                if (pos.getHeight() > 0 && pos.getHeight() <= 1) {
                    lp.heightPercent = (float) pos.getHeight();  // 高度占父容器比例
                }
                // 测量视图
                view.measure(0, 0);
            } else {
                // 非约束布局处理
                if (pos.getDim_ratio().length() > 0) {
                    // Without a ConstraintLayout parent, a w:h dim_ratio keeps the aspect ratio
                    // from whichever side the config sets, width first, and clamps the result to
                    // the parent.
                    if (pos.getWidth() > 0 || pos.getHeight() > 0) {
                        List<String> ratio = CollectionStringsKt.split(pos.getDim_ratio(), new String[]{":"}, 6);
                        if (ratio.size() == 2) {
                            if (pos.getWidth() > 0) {
                                view.getLayoutParams().width = view.getLayoutParams().width;
                                // Example: dim_ratio 16:9 with width 800 gives a height of 9 / 16
                                // * 800 = 450. If the parent is only 300 tall, the height becomes
                                // 300 and the width 16 * 300 / 9 = 533.
                                view.getLayoutParams().height = (int) ((Float.parseFloat(ratio.get(1)) / Float.parseFloat(ratio.get(0))) * ((float) view.getLayoutParams().width));
                                if (view.getLayoutParams().height > ((View) Objects.requireNonNull(view.getParent())).getMeasuredHeight()) {
                                    view.getLayoutParams().height = ((View) Objects.requireNonNull(view.getParent())).getMeasuredHeight();
                                    view.getLayoutParams().width = (int) ((Float.parseFloat(ratio.get(0)) * view.getLayoutParams().height) / Float.parseFloat(ratio.get(1)));
                                }
                            } else {
                                // Height-driven case: dim_ratio 1:2 with height 400 gives a width
                                // of 1 / 2 * 400 = 200. The width is clamped to the parent's
                                // width, and the height is then recomputed the same way.
                                view.getLayoutParams().width = (int) ((Float.parseFloat(ratio.get(0)) / Float.parseFloat(ratio.get(1))) * ((float) view.getLayoutParams().height));
                                view.getLayoutParams().height = view.getLayoutParams().height;
                                if (view.getLayoutParams().width > ((View) Objects.requireNonNull(view.getParent())).getMeasuredWidth()) {
                                    view.getLayoutParams().width = ((View) Objects.requireNonNull(view.getParent())).getMeasuredWidth();
                                    view.getLayoutParams().height = (int) ((Float.parseFloat(ratio.get(1)) * view.getLayoutParams().width) / Float.parseFloat(ratio.get(0)));
                                }
                            }
                        }
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams2;
                        // The margins spread the leftover space by x and y: a 533 wide view in an
                        // 800 wide parent at x 0.5 gets a left margin of (800 - 533) * 0.5 = 133.
                        marginLayoutParams.leftMargin = (int) ((((View) Objects.requireNonNull(view.getParent())).getMeasuredWidth() - view.getLayoutParams().width) * pos.getX());
                        ViewGroup.LayoutParams layoutParams3 = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams3;
                        marginLayoutParams2.topMargin = (int) ((((View) Objects.requireNonNull(view.getParent())).getMeasuredHeight() - view.getLayoutParams().height) * pos.getY());
                    }
                } else {
                    // Without a dim_ratio, a zero margin_start places the view by x over the space
                    // left after its width fraction: a parent of 800, width 0.25 and x 1 give 800
                    // * 0.75 * 1 = 600, flush right. A non-zero margin_start is taken as dp and
                    // overrides x.
                    if (pos.getMargin_start() == 0) {
                        ViewGroup.LayoutParams layoutParams4 = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) layoutParams4;
                        marginLayoutParams3.leftMargin = (int) ((((View) Objects.requireNonNull(view.getParent())).getMeasuredWidth() * (1.0f - pos.getWidth())) * pos.getX());
                    } else {
                        ViewGroup.MarginLayoutParams marginLayoutParams4 = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                        marginLayoutParams4.leftMargin = UiUtils.dpToPx(pos.getMargin_start(), getResources().getDisplayMetrics());
                    }
                    // The same rule applies vertically: a zero margin_top places the view by y and
                    // the height fraction, otherwise margin_top in dp is used.
                    if (pos.getMargin_top() == 0) {
                        ViewGroup.LayoutParams layoutParams5 = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams5 = (ViewGroup.MarginLayoutParams) layoutParams5;
                        marginLayoutParams5.topMargin = (int) ((((View) Objects.requireNonNull(view.getParent())).getMeasuredHeight() * (1.0f - pos.getHeight())) * pos.getY());
                    } else {
                        ViewGroup.MarginLayoutParams marginLayoutParams6 = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                        marginLayoutParams6.topMargin = UiUtils.dpToPx(pos.getMargin_top(), getResources().getDisplayMetrics());
                    }
                }
            }
            // 执行测量
            view.measure(view.getLayoutParams().width > 0 ? MeasureSpec.makeMeasureSpec(view.getLayoutParams().width, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    view.getLayoutParams().height > 0 ? MeasureSpec.makeMeasureSpec(view.getLayoutParams().height, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            // 特殊处理日历组件
            if (view.getId() == R.id.calendar_content) {
                // The calendar grid gets a second step: its cell size and day text size are
                // recomputed from its newly measured size.
                int calendarWidth = view.getMeasuredWidth();
                int calendarHeight = view.getMeasuredHeight();
                // Skipped until a calendar layer has filled the day list, which also keeps the row
                // division below away from zero rows.
                if (calendarDayList.size() == 0) continue;

                // 计算合适的文本大小以适应日历单元格
                TextPaint textPaint = new TextPaint();
                // Uses the template cell's typeface so the measurement matches what the cells
                // draw. Both sizes are reset to their defaults first, so each pass starts again
                // from 10.
                textPaint.setTypeface(calendarDayTypeface);
                float oldTextSize = calendarItemTextSize;
                calendarItemSize = (int) (18 * Resources.getSystem().getDisplayMetrics().density);
                calendarItemTextSize = 10;
                textPaint.setTextSize(calendarItemTextSize * Resources.getSystem().getDisplayMetrics().density);
                // The sample 30 stands for a two-digit day; the line height is descent minus
                // ascent.
                float wordMaxWidth = textPaint.measureText("30");
                float wordMaxHeight = textPaint.descent() - textPaint.ascent();

                // 计算日历单元格大小
                calendarItemSize = Math.min(calendarWidth / 7, calendarHeight / (calendarDayList.size() / 7));

                // 动态调整文本大小以适应单元格
                int newSize = 10;
                // The cell size is the smaller of width / 7 and height / rows, and the text size
                // steps down by 1 until the smaller of the sample's width and line height fits in
                // a cell. Example: a 700 by 360 calendar with 42 list entries has 6 rows, so cells
                // are min(100, 60) = 60 pixels. If the sample measured 35 pixels at size 10, then
                // 10 is kept.
                while (true) {
                    float wordSize = Math.min(wordMaxWidth, wordMaxHeight);
                    if (wordSize > calendarItemSize) {
                        newSize--;
                        textPaint.setTextSize(newSize * Resources.getSystem().getDisplayMetrics().density);
                        wordMaxWidth = textPaint.measureText("30");
                        wordMaxHeight = textPaint.descent() - textPaint.ascent();
                    } else {
                        break;
                    }
                }

                // 如果文本大小发生变化，更新日历单元格
                float textSize = newSize;
                // The new size is stored even when it is unchanged, and only a change reaches the
                // adapter call below.
                calendarItemTextSize = textSize;
                if (oldTextSize == textSize) {
                    continue;
                }
                g recyclerAdapter = adapter;
                // adapter is null until a calendar layer has been built.
                if (recyclerAdapter != null) {
                    recyclerAdapter.e();
                }
            }
        }
    }

    // ===================== 音乐控制功能 =====================

    /**
     * 设置音乐控制功能
     * 包括设置按钮点击事件和注册媒体会话监听器
     */
    public final void setupMusicControls() {
        // Nothing is set up, not even the click handler, unless UiUtils.ATLEAST_LOLLIPOP_MR1 is set.
        if (!UiUtils.ATLEAST_LOLLIPOP_MR1) return;

        // 设置音乐按钮点击事件
        View button = musicButton;
        if (button != null) {
            // ClickActionHandler gets the button and this widget; what a tap does is decided in
            // that class.
            button.setOnClickListener(new ClickActionHandler(0, button, this));
        }

        if (UiUtils.ATLEAST_LOLLIPOP_MR1) {
            // Active sessions are read only with notification access, asking for the sessions
            // visible to ShowBadgeListenerService's component; without that access, only the click
            // handler is set.
            if (NotificationAccessChecker.isEnabled(getContext())) {
                // The media session service is fetched by its name string, and a null manager
                // skips every session step.
                MediaSessionManager systemService = (MediaSessionManager) this.getContext().getSystemService("media_session");
                if (systemService != null) {
                    // Any failure while querying sessions or registering the listener is
                    // swallowed, and the views then keep their configured text.
                    try {
                        List<MediaController> sessions = systemService.getActiveSessions(new ComponentName(getContext(), ShowBadgeListenerService.class));
                        if (UiUtils.ATLEAST_LOLLIPOP_MR1) {
                            if (sessionsListener == null) {
                                sessionsListener = new ActiveSessionsListener(this);
                            }
                            // Removing before adding keeps exactly one registration of the
                            // listener, even though this runs on every attach and every music
                            // layer build.
                            systemService.removeOnActiveSessionsChangedListener(sessionsListener);
                            systemService.addOnActiveSessionsChangedListener(sessionsListener, new ComponentName(getContext(), ShowBadgeListenerService.class));
                        }

                        for (MediaController controller : sessions) {
                            MediaMetadata metadata = controller.getMetadata();
                            if (metadata != null) {
                                metadata.getString("android.media.metadata.TITLE");
                            }
                            PlaybackState playbackState = controller.getPlaybackState();
                            if (playbackState != null) {
                                playbackState.getState();
                            }
                        }

                        // Only the first active session is bound; with no sessions, the views keep
                        // whatever text the config gave them.
                        MediaController mediaSessionCompat = (MediaController) CollectionUtils.firstOrNull(sessions);
                        if (mediaSessionCompat != null) {
                            bindMediaController(mediaSessionCompat);
                        }
                    } catch (Throwable th) {
                    }
                }
            }
        }
    }

    /**
     * 绑定媒体会话控制器
     * 注册回调并更新UI显示当前播放信息
     *
     * @param mediaController 媒体会话控制器
     */
    public final void bindMediaController(MediaController mediaController) {
        // A controller without a playback state is ignored entirely, and the previously bound
        // controller stays bound.
        if (UiUtils.ATLEAST_LOLLIPOP_MR1) {
            PlaybackState playbackState = mediaController.getPlaybackState();
            if (playbackState == null) return;

            // The shared callback is moved from the old controller to the new one, so updates from
            // the old session stop arriving.
            if (mediaCallback != null && this.mediaController != null) {
                MediaController controller = this.mediaController;
                if (controller != null) {
                    controller.unregisterCallback(mediaCallback);
                }
            }

            // The controller is stored before the callback is registered, so releaseMediaCallbacks
            // can find it and unregister.
            this.mediaController = mediaController;
            if (mediaCallback == null) {
                mediaCallback = new MediaCallback(ComposeWidgetView.this);
            }

            mediaController.registerCallback(mediaCallback);
            MediaMetadata metadataCompat = mediaController.getMetadata();

            // Without metadata, the controller is still bound but neither the text nor the
            // button's selected state changes.
            if (metadataCompat != null) {
                String trackName = metadataCompat.getString("android.media.metadata.TITLE");
                String artistName = metadataCompat.getString("android.media.metadata.ARTIST");
                if (singerTv != null) {
                    singerTv.setText(artistName);
                }

                if (songTv != null) {
                    songTv.setText(trackName);
                }

                // The selected state drives the StateListDrawable backgrounds and colour lists
                // built in applyViewInfo, whose selected entry shows while the session is playing.
                int state = playbackState.getState();
                if (state == PlaybackState.STATE_PLAYING) {
                    ImageView button = musicButton;
                    if (button != null) {
                        button.setSelected(true);
                    }
                } else {
                    View button = musicButton;
                    if (button != null) {
                        button.setSelected(false);
                    }
                }
            }
        }
    }

    /**
     * 释放媒体回调资源
     * 取消媒体会话监听器的注册
     */
    public final void releaseMediaCallbacks() {
        // Called at the start of each rebuild and on detach. Afterwards mediaController is null,
        // while the mediaCallback and sessionsListener objects are kept for reuse.
        if (UiUtils.ATLEAST_LOLLIPOP_MR1) {
            if (mediaCallback != null && mediaController != null) {
                MediaController controller = mediaController;
                if (controller != null) {
                    controller.unregisterCallback(mediaCallback);
                }
            }
            mediaController = null;
            // Any exception from removing the sessions listener is ignored.
            MediaSessionManager systemService = (MediaSessionManager) this.getContext().getSystemService("media_session");
            if (systemService != null && UiUtils.ATLEAST_LOLLIPOP_MR1) {
                try {
                    ActiveSessionsListener listener = sessionsListener;
                    if (listener != null) {
                        systemService.removeOnActiveSessionsChangedListener(listener);
                    }
                } catch (Throwable th) {
                }
            }
        }
    }

    /**
     * 创建子视图
     *
     * @param viewType     视图类型
     * @param inflater     布局填充器
     * @return 创建的视图
     */
    public final View createChildView(String viewType, LayoutInflater inflater) {
        // Each child is inflated with attachToRoot false, so it has no parent and the caller adds
        // it. Every caller that puts the child into widgetViews first replaces the string tag set
        // here with the entry's ViewInfo; only a calendar rv_child template keeps the tag it had.
        // Unknown view types return null.
        switch (viewType) {
            case "TextView":
                CustomTextViewChildBinding binding = (CustomTextViewChildBinding) BindingInflater.inflate(inflater, R.layout.custom_widget_text_view_child, this, false);
                View view = binding.root;
                view.setTag("text_view");
                return view;
            case "ImageView":
                ViewBindingImpl binding1 = (ViewBindingImpl) BindingInflater.inflate(inflater, R.layout.custom_widget_image_view_child, this, false);
                View view1 = binding1.root;
                view1.setTag("text_view");
                return view1;
            case "TextClock":
                CustomTextClockChildBinding binding2 = (CustomTextClockChildBinding) BindingInflater.inflate(inflater, R.layout.custom_widget_text_clock_child, this, false);
                View view2 = binding2.root;
                view2.setTag("text_clock");
                return view2;
            case "MarqueeTextView":
                CustomMarqueeTextViewChildBinding binding3 = (CustomMarqueeTextViewChildBinding) BindingInflater.inflate(inflater, R.layout.custom_widget_marquee_text_view_child, this, false);
                View view3 = binding3.root;
                view3.setTag("text_view");
                return view3;
            case "ShapeImageView":
                CustomShapeImageViewChildBinding binding4 = (CustomShapeImageViewChildBinding) BindingInflater.inflate(inflater, R.layout.custom_widget_shape_image_view_child, this, false);
                View view4 = binding4.root;
                view4.setTag("text_view");
                return view4;
            default:
                return null;
        }
    }

    /**
     * 应用基础视图信息到视图
     *
     * @param viewInfo   视图配置信息
     * @param view       目标视图
     * @param configDir1 配置目录
     */
    public final void applyViewInfo(ViewInfo viewInfo, View view, File configDir1) {
        // White is the fallback for any text colour that fails to parse.
        int color = Color.WHITE;
        TextView textVew = view instanceof TextView ? (TextView) view : null;
        ImageView imageView = view instanceof ImageView ? (ImageView) view : null;
        // When the view is a SmoothCornerImageView, the backgrounds below go to its background
        // rather than to its image drawable.
        SmoothCornerImageView shapeImageView = view instanceof SmoothCornerImageView ? (SmoothCornerImageView) view : null;

        // 处理文本视图的字体和颜色
        if (textVew != null) {
            Object obj;
            String fontName = viewInfo.getText_font();
            try {
                // The font is first loaded from the config folder and then from the app's fonts/
                // assets; if both fail, the typeface is null.
                obj = Typeface.createFromFile(new File(configDir1, fontName));
            } catch (Throwable th) {
                obj = new ResultFailure(th);
            }
            Typeface typeface2 = (Typeface) (obj instanceof ResultFailure ? null : obj);
            if (typeface2 == null) {
                Object obj2;
                try {
                    AssetManager assetManager = getContext().getAssets();
                    String assetPath = "fonts/" + fontName;
                    obj2 = Typeface.createFromAsset(assetManager, assetPath);
                } catch (Throwable th2) {
                    obj2 = new ResultFailure(th2);
                }
                typeface2 = (Typeface) (obj2 instanceof ResultFailure ? null : obj2);
            }
            Typeface typeface3 = typeface2;
            // Typeface.DEFAULT itself is never applied.
            if (!ColorUtils.isEqual(typeface3, Typeface.DEFAULT)) {
                textVew.setTypeface(typeface3);
            }

            if (viewInfo.getText_color().length() > 0) {
                // Two space-separated colours make a selected/normal pair, for example '#FFFFFF
                // #80FFFFFF': the first shows while selected and the second otherwise. Each part
                // that fails to parse becomes white, and parts after the second are ignored.
                List<String> colors = CollectionStringsKt.split(viewInfo.getText_color(), new String[]{" "}, 6);
                if (colors.size() > 1) {
                    Object colorObj;
                    try {
                        colorObj = Color.parseColor(colors.get(0));
                    } catch (Throwable th) {
                        colorObj = new ResultFailure(th);
                    }
                    Object objFirst = colorObj;
                    int color1 = objFirst instanceof ResultFailure ? color : ((Integer) objFirst).intValue();
                    try {
                        colorObj = Color.parseColor(colors.get(1));
                    } catch (Throwable th2) {
                        colorObj = new ResultFailure(th2);
                    }
                    Object objFirst2 = colorObj;
                    int[] intColor = new int[]{color1, objFirst2 instanceof ResultFailure ? color : ((Integer) objFirst2).intValue()};
                    // With a role colour, both parts are replaced by tones 10 and 8 of the primary
                    // palette seeded from the setting, which falls back to the first colour.
                    if (viewInfo.getRole_color().length() > 0) {
                        int themeColor = getRoleColor(viewInfo.getRole_color(), color1);

                        DynamicColorVariant schemeFrom = DynamicColorVariant.TONAL_SPOT;
                        DynamicSchemeSet dynamicSchemeSet = schemeFrom.schemeSet;

                        ArrayList lightColors = new ArrayList();
                        ArrayList darkColors = new ArrayList();

                        ColorHctUtils scheme = ColorHctUtils.fromInt(themeColor);

                        // 无效或低彩度颜色回退到默认种子色
                        int i = 0;
                        // With the variant fixed at TONAL_SPOT, only the zero and chroma tests
                        // decide. A grey with chroma 2 takes the fixed seed, while a colour with
                        // chroma 40 seeds the palette itself.
                        if (themeColor != 0 && (scheme.chroma >= 5.0d || schemeFrom == DynamicColorVariant.CONTENT)) {
                            i = themeColor;
                        } else {
                            i = -14979341;
                        }
                        ColorHctUtils seedColorHctUtils = ColorHctUtils.fromInt(i);

                        ArrayList colorsOfPrimary = dynamicSchemeSet.primary.getTones(seedColorHctUtils);
                        ArrayList colorsOfSecondary = dynamicSchemeSet.secondary.getTones(seedColorHctUtils);
                        ArrayList colorsOfTertiary = dynamicSchemeSet.tertiary.getTones(seedColorHctUtils);
                        ArrayList colorsOfNeutral = dynamicSchemeSet.neutral.getTones(seedColorHctUtils);
                        ArrayList colorsOfNeutralVariant = dynamicSchemeSet.neutralVariant.getTones(seedColorHctUtils);


                        int i2 = ((Number) colorsOfPrimary.get(10)).intValue();
                        int i3 = ((Number) colorsOfPrimary.get(8)).intValue();

                        int[] colors1 = {i2, i3};
                        intColor = colors1;
                    }

                    // State order matters: ColorStateList and StateListDrawable use the first
                    // matching entry, so the selected entry must come before the empty catch-all.
                    int[][] states = {new int[]{android.R.attr.state_selected}, new int[0]};
                    android.content.res.ColorStateList colorStateList = new ColorStateList(states, intColor);
                    textVew.setTextColor(colorStateList);

                } else {
                    Object valueOf;
                    try {
                        // A single colour such as '#FF202020'; if it fails to parse, the text
                        // colour is left unchanged.
                        valueOf = Color.parseColor(viewInfo.getText_color());
                    } catch (Throwable th4) {
                        valueOf = new ResultFailure(th4);
                    }
                    Object objFirst4 = valueOf;
                    Integer numIntValue = (Integer) (objFirst4 instanceof ResultFailure ? null : objFirst4);
                    if (numIntValue != null) {
                        int parsedColor = numIntValue.intValue();
                        int color3 = parsedColor;
                        // A role colour from the group or setting replaces the parsed one, and the
                        // parsed colour serves as the setting's fallback.
                        if (viewInfo.getRole_color().length() > 0) {
                            color3 = getRoleColor(viewInfo.getRole_color(), parsedColor);
                        }

                        // 获取主题颜色，设置文本颜色
                        if (color3 == parsedColor && ColorUtils.isEqual(viewInfo.getAuto_color(), "1") && ThemePrefs.isColorModeEnabled(getContext()) && !ThemePrefs.isNightModeEnabled(getContext())) {
                            // The desktop icon label colour is used only when no role changed the
                            // colour, auto_color is "1", colour mode is on and night mode is off;
                            // otherwise the resolved colour is set.
                            textVew.setTextColor(ThemePrefs.getDesktopIconLabelColor(getContext()));
                        } else {
                            textVew.setTextColor(color3);
                        }
                    }
                }
            }

            // Non-empty text is either a TextClock format or, for plain text views, a keyword
            // resolved to a current value when this runs.
            if (viewInfo.getText().length() > 0) {
                boolean isVersionP = UiUtils.ATLEAST_JB_MR1;
                // The text is used as a clock format only when UiUtils.ATLEAST_JB_MR1 holds and
                // the view is a TextClock. Otherwise, including a TextClock while the flag is off,
                // the text goes through the keyword switch and is set as plain text.
                if (isVersionP && (textVew instanceof TextClock)) {
                    String str = "MMMM dd'th', 'week'";
                    // Week and day numbers are substituted into the format when this runs and stay
                    // fixed in it, while TextClock keeps updating the remaining date and time
                    // fields.
                    if (ColorUtils.isEqual(viewInfo.getText(), str)) {
                        Calendar calendar = Calendar.getInstance();
                        int i = calendar.get(java.util.Calendar.WEEK_OF_YEAR);
                        String weekOfYear = StringBuilderUtils.buildStringInt(i, "week ");
                        String replace = StringUtils.replace(viewInfo.getText(), "week", weekOfYear);
                        ((TextClock) textVew).setFormat12Hour(replace);
                        ((TextClock) textVew).setFormat24Hour(replace);
                    } else if (ColorUtils.isEqual(viewInfo.getText(), "'Week: ww/52'")) {
                        // At week 7, 'Week: ww/52' becomes 'Week: 7/52'; the single quotes make
                        // TextClock print it as literal text.
                        Calendar calendar2 = Calendar.getInstance();
                        int i2 = calendar2.get(java.util.Calendar.WEEK_OF_YEAR);
                        String weekOfYear2 = i2 + "";
                        String replace2 = StringUtils.replace(viewInfo.getText(), "ww",weekOfYear2);
                        ((TextClock) textVew).setFormat12Hour(replace2);
                        ((TextClock) textVew).setFormat24Hour(replace2);
                    } else if (ColorUtils.isEqual(viewInfo.getText(), "'Day: ddd/day'")) {
                        Calendar calendar3 = Calendar.getInstance();
                        int i3 = calendar3.get(java.util.Calendar.DAY_OF_YEAR);
                        Calendar calendar4 = Calendar.getInstance();
                        int year = calendar4.get(java.util.Calendar.YEAR);
                        int i4 = year;
                        int daysInYear = 365;
                        // Leap years are multiples of 4 that are not multiples of 100, plus
                        // multiples of 400. So a year divisible by 400 has 366 days, while one
                        // divisible by 100 but not by 400 has 365. On day 60 of a leap year the
                        // text reads 'Day: 60/366'.
                        boolean isLeapYear = i4 % 4 == 0 && i4 % 100 != 0 || i4 % 400 == 0;
                        if (isLeapYear) {
                            daysInYear = 366;
                        }
                        String replace3 = StringUtils.replace(viewInfo.getText(), "ddd/day",i3 + "/" + daysInYear);
                        ((TextClock) textVew).setFormat12Hour(replace3);
                        ((TextClock) textVew).setFormat24Hour(replace3);
                    } else if (ColorUtils.isEqual(viewInfo.getText(), "ddd")) {
                        // ddd on its own becomes the bare day-of-year number, for example 45.
                        Calendar calendar5 = Calendar.getInstance();
                        int i5 = calendar5.get(java.util.Calendar.DAY_OF_YEAR);
                        String replace4 = StringUtils.replace(viewInfo.getText(), "ddd", String.valueOf(i5));
                        ((TextClock) textVew).setFormat12Hour(replace4);
                        ((TextClock) textVew).setFormat24Hour(replace4);
                    } else {
                        ((TextClock) textVew).setFormat12Hour(viewInfo.getText());
                        ((TextClock) textVew).setFormat24Hour(viewInfo.getText());
                    }
                    // Formats that show hours and minutes get ClickHandler2 with argument 3, and
                    // all others get ActionClickListener with argument 1; what each does on tap
                    // lives in those classes.
                    if (CollectionStringsKt.contains(viewInfo.getText(), "hh:mm", false) || CollectionStringsKt.contains(viewInfo.getText(), "HH:mm", false)) {
                        ((TextClock) textVew).setOnClickListener(new ClickHandler2(3, this));
                    } else {
                        ((TextClock) textVew).setOnClickListener(new ActionClickListener(1, this));
                    }
                } else {
                    String text = viewInfo.getText();
                    switch (text) {
                        case "ram_size":
                            textVew.setText(getRamSize());
                            break;
                        case "storage_size":
                            textVew.setText(getStorageSize());
                            break;
                        case "battery_level":
                            // The level comes from the sticky battery broadcast, and the view is
                            // kept so getBatteryTextView can return it.
                            int level = getBatteryLevel();
                            BatteryTextFormatter.formatBatteryText(level, "%", textVew);
                            batteryTextView = textVew;
                            break;
                        case "latest_alarm":
                            textVew.setText(getLatestAlarm());
                            break;
                        case "today_length":
                            textVew.setText(getTodayLength());
                            break;
                        // The week-number keywords replace ww with the current week of the year:
                        // at week 12, 'Wk: ww/52' shows 'Wk: 12/52'.
                        case "Wk: ww/52":
                            Calendar calendar6 = Calendar.getInstance();
                            int i6 = calendar6.get(java.util.Calendar.WEEK_OF_YEAR);
                            String replace5 = StringUtils.replace(viewInfo.getText(), "ww",i6 + "");
                            textVew.setText(replace5);
                            break;
                        case "ww/52":
                            Calendar calendar7 = Calendar.getInstance();
                            int i7 = calendar7.get(java.util.Calendar.WEEK_OF_YEAR);
                            String replace6 = StringUtils.replace(viewInfo.getText(), "ww",i7 + "");
                            textVew.setText(replace6);
                            break;
                        case "ww":
                            Calendar calendar8 = Calendar.getInstance();
                            int i8 = calendar8.get(java.util.Calendar.WEEK_OF_YEAR);
                            String replace7 = StringUtils.replace(viewInfo.getText(), "ww",i8 + "");
                            textVew.setText(replace7);
                            break;
                        case "countdown_new_year":
                            Calendar calendar9 = Calendar.getInstance();
                            int i9 = calendar9.get(java.util.Calendar.DAY_OF_YEAR);
                            Calendar calendar10 = Calendar.getInstance();
                            int year2 = calendar10.get(java.util.Calendar.YEAR);
                            int i10 = (year2 % 4 == 0 && year2 % 100 != 0 || year2 % 400 == 0) ? 366 : 365;
                            // Days left in the year, counting today: on day 1 of a 365-day year it
                            // shows 365, and on the last day it shows 1.
                            int i11 = (i10 - i9) + 1;
                            textVew.setText(String.valueOf(i11));
                            break;
                        default:
                            // Any other text is shown as written.
                            textVew.setText(text);
                            break;
                    }
                }
            }
            // text_size is in dp, so it scales with display density but not with the user's font
            // scale.
            if (viewInfo.getText_size() > 0) {
                textVew.setTextSize(TypedValue.COMPLEX_UNIT_DIP, viewInfo.getText_size());
            }
        }

        // 处理背景
        if (viewInfo.getBg().length() > 0) {
            // bg may hold two space-separated names, the first for the selected state and the
            // second for the normal state; getBgDrawable resolves each one separately.
            List<String> bgs = CollectionStringsKt.split(viewInfo.getBg(), new String[]{" "}, 6);
            if (bgs.size() > 1) {
                Drawable drawable = getBgDrawable(ComposeWidgetView.this, bgs.get(0), configDir1).mutate();
                Drawable colorDrawable = getBgDrawable(ComposeWidgetView.this, bgs.get(1), configDir1).mutate();
                // With a role colour, the selected image is tinted with that colour and the normal
                // image with entry 8 of the primary palette. That palette is seeded from the role
                // colour, or from the fixed seed when its chroma is under 5.
                int color2 = getRoleColor(viewInfo.getRole_color(), 0);
                if (color2 != 0) {
                    drawable.setColorFilter(new PorterDuffColorFilter(color2, PorterDuff.Mode.SRC_IN));


                    DynamicColorVariant schemeFrom = DynamicColorVariant.TONAL_SPOT;
                    DynamicSchemeSet dynamicSchemeSet = schemeFrom.schemeSet;

                    ArrayList lightColors = new ArrayList();
                    ArrayList darkColors = new ArrayList();

                    ColorHctUtils scheme = ColorHctUtils.fromInt(color2);

                    int i = 0;
                    if (scheme.chroma >= 5.0d || schemeFrom == DynamicColorVariant.CONTENT) {
                        i = color2;
                    } else {
                        i = -14979341;
                    }
                    ColorHctUtils seedColorHctUtils = ColorHctUtils.fromInt(i);

                    ArrayList colorsOfPrimary = dynamicSchemeSet.primary.getTones(seedColorHctUtils);
                    ArrayList colorsOfSecondary = dynamicSchemeSet.secondary.getTones(seedColorHctUtils);
                    ArrayList colorsOfTertiary = dynamicSchemeSet.tertiary.getTones(seedColorHctUtils);
                    ArrayList colorsOfNeutral = dynamicSchemeSet.neutral.getTones(seedColorHctUtils);
                    ArrayList colorsOfNeutralVariant = dynamicSchemeSet.neutralVariant.getTones(seedColorHctUtils);


                    int i3 = ((Number) colorsOfPrimary.get(8)).intValue();

                    int color4 = i3;
                    colorDrawable.setColorFilter(new PorterDuffColorFilter(color4, PorterDuff.Mode.SRC_IN));
                }


                // The selected entry comes first, as with the text colours. The whole list goes to
                // the shape view's background, or else to the image view's drawable, and
                // separately to a text view's background.
                StateListDrawable stateListDrawable = new StateListDrawable();
                stateListDrawable.addState(new int[]{android.R.attr.state_selected}, drawable);
                stateListDrawable.addState(new int[0], colorDrawable);
                bgs.get(0);
                drawable.toString();
                bgs.get(1);
                colorDrawable.toString();
                if (shapeImageView != null) {
                    shapeImageView.setBackground(stateListDrawable);
                } else if (imageView != null) {
                    imageView.setImageDrawable(stateListDrawable);
                }
                if (textVew != null) {
                    textVew.setBackground(stateListDrawable);
                }
            } else {
                // A single bg is tinted with the role colour when there is one and placed on the
                // first matching view kind: shape view background, image drawable, or text
                // background.
                Drawable drawable = getBgDrawable(ComposeWidgetView.this, viewInfo.getBg(), configDir1).mutate();
                int color5 = getRoleColor(viewInfo.getRole_color(), 0);
                if (color5 != 0) {
                    drawable.setColorFilter(new PorterDuffColorFilter(color5, PorterDuff.Mode.SRC_IN));
                }

                if (shapeImageView != null) {
                    // If the current background is already a stateful StateListDrawable, from the
                    // layout or an earlier pass, the new image shows only while selected and
                    // nothing shows otherwise. This keeps the view's on/off behaviour; the image
                    // and text branches below do the same.
                    if ((shapeImageView.getBackground() instanceof StateListDrawable) && shapeImageView.getBackground().isStateful()) {
                        StateListDrawable stateListDrawable = new StateListDrawable();
                        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, drawable);
                        stateListDrawable.addState(new int[0], null);
                        shapeImageView.setBackground(stateListDrawable);
                    } else {
                        shapeImageView.setBackground(drawable);
                    }
                } else if (imageView != null) {
                    if ((imageView.getDrawable() instanceof StateListDrawable) && imageView.getDrawable().isStateful()) {
                        StateListDrawable stateListDrawable2 = new StateListDrawable();
                        stateListDrawable2.addState(new int[]{android.R.attr.state_selected}, drawable);
                        stateListDrawable2.addState(new int[0], null);
                        imageView.setImageDrawable(stateListDrawable2);
                    } else {
                        imageView.setImageDrawable(drawable);
                    }
                } else if (textVew != null) {
                    if ((textVew.getBackground() instanceof StateListDrawable) && textVew.getBackground().isStateful()) {
                        StateListDrawable stateListDrawable3 = new StateListDrawable();
                        stateListDrawable3.addState(new int[]{android.R.attr.state_selected}, drawable);
                        stateListDrawable3.addState(new int[0], null);
                        textVew.setBackground(stateListDrawable3);
                    } else {
                        textVew.setBackground(drawable);
                    }
                }
            }
        }
    }

    /**
     * 按遮罩高度缩放并居中裁剪源图，再用遮罩挖空
     */
    public static Bitmap applyMask(Bitmap source, Bitmap mask) {
        // Example: a 1000 by 800 source with a 200 by 400 mask gives a scale of 2, a 400 by 800
        // result, and source columns 300 to 700. DST_OUT keeps the drawn photo only where the mask
        // is transparent, so opaque mask pixels become holes. ARGB_8888 is used when the source
        // has no config.
        float scale = (float) source.getHeight() / mask.getHeight();
        int width = (int) (mask.getWidth() * scale);
        int height = source.getHeight();
        Bitmap.Config config = source.getConfig();
        Bitmap result = Bitmap.createBitmap(width, height, config == null ? Bitmap.Config.ARGB_8888 : config);
        Canvas canvas = new Canvas(result);
        Rect src = new Rect();
        Rect dst = new Rect();
        int left = (source.getWidth() - width) / 2;
        src.set(left, 0, left + width, source.getHeight());
        dst.set(0, 0, width, height);
        canvas.drawBitmap(source, src, dst, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        src.set(0, 0, mask.getWidth(), mask.getHeight());
        dst.set(0, 0, width, height);
        canvas.drawBitmap(mask, src, dst, paint);
        canvas.setBitmap(null);
        return result;
    }

    // On Android S and later the public Icon setter is used, and a drawable that is not a
    // BitmapDrawable is ignored. Earlier versions write the private mHourHand field by reflection;
    // any failure there is printed and the clock keeps its old hand.
    public static void setHourHand(AnalogClock clock, Drawable drawable) {
        if (UiUtils.ATLEAST_S) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                clock.setHourHand(Icon.createWithBitmap(bitmap));
            }
        } else {
            try {
                Field field = AnalogClock.class.getDeclaredField("mHourHand");
                field.setAccessible(true);
                field.set(clock,drawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Minute-hand counterpart of setHourHand, writing mMinuteHand before Android S.
    public static void setMinuteHand(AnalogClock clock, Drawable drawable) {
        if (UiUtils.ATLEAST_S) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                clock.setMinuteHand(Icon.createWithBitmap(bitmap));
            }
        } else {
            try {
                Field field = AnalogClock.class.getDeclaredField("mMinuteHand");
                field.setAccessible(true);
                field.set(clock,drawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Second-hand counterpart of setHourHand, writing mSecondHand before Android S.
    public static void setSecondHand(AnalogClock clock, Drawable drawable) {
        if (UiUtils.ATLEAST_S) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                clock.setSecondHand(Icon.createWithBitmap(bitmap));
            }
        } else {
            try {
                Field field = AnalogClock.class.getDeclaredField("mSecondHand");
                field.setAccessible(true);
                field.set(clock,drawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Dial counterpart of the hand setters, writing mDial before Android S; it reads no instance
    // state.
    public final void setDial(AnalogClock clock, Drawable drawable) {
        if (UiUtils.ATLEAST_S) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                clock.setDial(Icon.createWithBitmap(bitmap));
            }
        } else {
            try {
                Field field = AnalogClock.class.getDeclaredField("mDial");
                field.setAccessible(true);
                field.set(clock,drawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取背景Drawable
     *
     * @param bg        背景文件名或drawable资源名
     * @param configDir 配置目录
     * @return 背景Drawable
     */
    public static Drawable getBgDrawable(ComposeWidgetView composeWidgetView, String bg, File configDir) {
        // Returns a non-null drawable in every case, so callers can call mutate on it directly. An
        // invalid name, a missing file and a missing resource all end in a transparent
        // ColorDrawable.
        Object r;
        // Only letters, digits, underscores and dots pass, so names with slashes, spaces or other
        // characters are refused before any file is touched.
        if ((bg.length() == 0) || !Pattern.compile("[a-zA-Z0-9_\\.]+").matcher(bg).matches()) {
            Log.e("getBgDrawable", "Invalid bg parameter: " + bg);
            return new ColorDrawable(Color.TRANSPARENT);
        }

        try {
            java.io.File imageFile = new java.io.File(configDir, bg);
            // createFromPath returns null rather than throwing when the file is missing or cannot
            // be decoded, and the code then falls through to the resource lookup.
            r = android.graphics.drawable.Drawable.createFromPath(imageFile.getAbsolutePath());
        } catch (Throwable th) {
            r = new ResultFailure(th);
        }

        android.graphics.drawable.Drawable result = (android.graphics.drawable.Drawable) (r instanceof ResultFailure ? null : r);

        // On this fallback, any exception from the file attempt is logged before the resource is
        // tried.
        if (result == null) {
            Throwable exception = ResultChecks.getException(r);
            if (exception != null) {
                Log.e("getBgDrawable", "Failed to create drawable from path: " + exception.getMessage());
            }

            // The resource name is the part before the first dot. So bg_card.png is tried first as
            // the file bg_card.png in the config folder, then as the drawable bg_card in this
            // app's package.
            List<String> parts = CollectionStringsKt.split(bg, new String[]{"."}, 6);
            String resName = (String) CollectionUtils.firstOrNull(parts);
            if (resName == null) {
                resName = "";
            }

            if (resName.length() == 0) {
                Log.e("getBgDrawable", "Invalid drawable name: " + bg);
                result = new ColorDrawable(Color.TRANSPARENT);
            } else {
                // getIdentifier returns 0 when no drawable has that name, and the result is then
                // transparent.
                int resourceId = composeWidgetView.getResources().getIdentifier(resName, "drawable", composeWidgetView.getContext().getPackageName());
                if (resourceId == 0) {
                    result = new ColorDrawable(Color.TRANSPARENT);
                } else {
                    try {
                        android.graphics.drawable.Drawable drawable = composeWidgetView.getResources().getDrawable(resourceId, null);
                        r = drawable != null ? drawable : new ColorDrawable(Color.TRANSPARENT);
                    } catch (Throwable th) {
                        r = new ResultFailure(th);
                    }

                    Throwable resourceException = ResultChecks.getException(r);
                    if (resourceException != null) {
                        Log.e("getBgDrawable", "Failed to get drawable resource: " + resourceException.getMessage());
                    }

                    result = (android.graphics.drawable.Drawable) (r instanceof ResultFailure ? new ColorDrawable(Color.TRANSPARENT) : r);
                }
            }
        }

        return result;
    }

    // Shows the next system alarm clock's trigger time as 24-hour HH:mm, for example 07:30. It
    // shows the literal Alarm when none is set or when UiUtils.ATLEAST_N does not hold.
    private String getLatestAlarm() {
        String m = "Alarm";
        AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);

        if (UiUtils.ATLEAST_N) {
            AlarmManager.AlarmClockInfo alarmClockInfo = alarmManager.getNextAlarmClock();
            if (alarmClockInfo != null) {
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTimeInMillis(alarmClockInfo.getTriggerTime());
                m = String.valueOf(DateFormat.format("HH:mm", alarmClockInfo.getTriggerTime()));
            }
        }
        return m;
    }

    // Memory in use, computed as the total from MemoryUtils minus ActivityManager's available
    // bytes, divided by 1024 three times and shown with one decimal. Example: an 8 GiB total with
    // 3 GiB available shows 5.0GB.
    private String getRamSize() {
        String RamSize;
        long totalMemorySize = MemoryUtils.getTotalMemory();
        ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        RamSize = new DecimalFormat("###0.0").format(((totalMemorySize - memoryInfo.availMem) / 1024.0 / 1024 / 1024)) + "GB";

        return RamSize;
    }

    // Returns free and total space as whole gibibytes, for example 50G/128G, and updates
    // totalStorage and usedStorage on the way. The divisions are on longs, so 50.9 GiB free shows
    // as 50G. Any failure returns an empty string.
    private String getStorageSize() {
        try {
            File file = Environment.getExternalStorageDirectory();
            String path = file.getPath();
            StatFs statFs = new StatFs(path);
            long availableBlocks = statFs.getAvailableBlocks();
            long blockCountLong = statFs.getBlockCountLong();
            long blockSizeLong = statFs.getBlockSizeLong();
            totalStorage = blockCountLong * blockSizeLong;
            usedStorage = (blockCountLong - availableBlocks) * blockSizeLong;
            DecimalFormat decimalFormat = new DecimalFormat("###G");
            String totalSizeStr = decimalFormat.format((totalStorage / 1024 / 1024 / 1024));
            String availableSizeStr = decimalFormat.format(((totalStorage - usedStorage) / 1024 / 1024 / 1024));
            return availableSizeStr + "/" + totalSizeStr;
        } catch (Throwable th) {
            return "";
        }
    }

    // Share of the day elapsed, from hours and minutes, truncated: 18:00 gives 1080 / 1440 = 75%,
    // and 00:10 gives 0%.
    private String getTodayLength() {
        return (int) ((Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * 60 + Calendar.getInstance().get(Calendar.MINUTE)) / 1440.0f * 100.0f) + "%";
    }

    public final Context getHostContext() {
        return getContext();
    }

    // Returns the static main scope from CoroutineLauncher, which every widget instance shares and
    // which is not tied to this view's lifetime.
    public final kotlinx.coroutines.CoroutineScope getSlotScope() {
        return CoroutineLauncher.MAIN_SCOPE;
    }

    public final ImageView getBatteryClipView() {
        return batteryClipView;
    }

    public final void setBatteryClipView(ImageView imageView) {
        batteryClipView = imageView;
    }

    public final TextView getBatteryTextView() {
        return batteryTextView;
    }

    public final void setSingerTv(TextView textView) {
        singerTv = textView;
    }

    public final TextView getSingerTv() {
        return singerTv;
    }

    public final Drawable getCalendarDayBgDrawable() {
        return calendarDayBgDrawable;
    }

    public final void setCalendarDayBgDrawable(Drawable drawable) {
        calendarDayBgDrawable = drawable;
    }

    public final CalendarAdapter getAdapter() {
        return adapter;
    }

    public final void setAdapter(CalendarAdapter calendarAdapter) {
        adapter = calendarAdapter;
    }

    public final FreeStyleWidgetView getFreeStyleWidgetView() {
        return freeStyleWidgetView;
    }

    public final void setFreeStyleWidgetView(FreeStyleWidgetView freeStyleWidgetView) {
        this.freeStyleWidgetView = freeStyleWidgetView;
    }

    public final ArrayList<String> getCalendarDayList() {
        return calendarDayList;
    }

    public final int getCalendarItemSize() {
        return calendarItemSize;
    }

    public final void setCalendarItemSize(int i) {
        calendarItemSize = i;
    }

    public final float getCalendarItemTextSize() {
        return calendarItemTextSize;
    }

    public final void setCalendarItemTextSize(float f) {
        calendarItemTextSize = f;
    }

    public final ImageView getGalleryView() {
        return galleryView;
    }

    public final void setGalleryView(ImageView imageView) {
        galleryView = imageView;
    }

    public final void setBatteryTextView(TextView textView) {
        batteryTextView = textView;
    }

    public final Typeface getCalendarDayTypeface() {
        return calendarDayTypeface;
    }

    public final void setCalendarDayTypeface(Typeface typeface) {
        calendarDayTypeface = typeface;
    }

    public final ColorStateList getCalendarDayTextColor() {
        return calendarDayTextColor;
    }

    public final void setCalendarDayTextColor(ColorStateList colorStateList) {
        calendarDayTextColor = colorStateList;
    }

    public final ClockFreeStyleBean getMClockFreeStyleBean() {
        return mClockFreeStyleBean;
    }

    public final void setMClockFreeStyleBean(ClockFreeStyleBean mClockFreeStyleBean) {
        this.mClockFreeStyleBean = mClockFreeStyleBean;
    }

    public final String getTempCfg() {
        return tempCfg;
    }

    public final void setTempCfg(String str) {
        this.tempCfg = str;
    }

    public final MediaController getMediaController() {
        return mediaController;
    }

    public final void setMediaController(MediaController mediaController) {
        this.mediaController = mediaController;
    }

    public final ImageView getMusicButton() {
        return musicButton;
    }

    public final void setMusicButton(ImageView imageView) {
        this.musicButton = imageView;
    }

    public final TextView getSongTv() {
        return songTv;
    }

    public final void setSongTv(TextView textView) {
        this.songTv = textView;
    }

    public final long getTotalStorage() {
        return totalStorage;
    }

    public final void setTotalStorage(long totalStorage) {
        this.totalStorage = totalStorage;
    }

    public final long getUsedStorage() {
        return usedStorage;
    }

    public final void setUsedStorage(long usedStorage) {
        this.usedStorage = usedStorage;
    }

    // Writes to <external cache>/compose_widget_cache/widget_<appWidgetId>/<key>, the folder that
    // the gallery branch of setConfigKey reads on the next build. An image saved under a gallery
    // view's name is therefore shown in that view for this widget only.
    public final void saveBitmapToCache(Bitmap bitmap, String key) {
        File cacheDir = new File(getContext().getExternalCacheDir(), "compose_widget_cache");
        File widgetCacheDir = new File(cacheDir, "widget_" + appWidgetId);
        widgetCacheDir.mkdirs();
        File destinationFile = new File(widgetCacheDir, key);
        String filePath = destinationFile.getAbsolutePath();

        // 使用独立的BitmapFileSaver工具类
        BitmapFileSaver.saveBitmap(bitmap, filePath);
    }

    // Rebuilds the widget from the config a theme sent for it; events for other widgets are
    // ignored.
    public static void onThemeWidgetEvent(ComposeWidgetView view, ThemeWidgetEvent event) {
        // An event without a config key is ignored as well.
        if (event.appWidgetId == view.appWidgetId && event.configKey != null) {
            view.setConfigKey(event.configKey);
        }
    }

    public final void onPhotoViewFocusedCompat(PhotoFrameView photoView) {
        this.focusedPhotoView = photoView;
    }

    // A result code of -1 is Activity.RESULT_OK; a cancelled pick, or a result without a data URI,
    // changes nothing.
    public static void handleActivityResult(ComposeWidgetView view, ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == -1 && data != null && data.getData() != null) {
            view.onImageSelectorResultCompat(data.getData());
        }
    }

    // Shows the picked image in the photo view last focused and caches it under that view's key.
    public final void onImageSelectorResultCompat(Uri uri) {
        // When no frame is focused, the picked image is dropped.
        PhotoFrameView photoView = focusedPhotoView;
        if (photoView == null) {
            return;
        }
        // The stream is closed by try-with-resources, and a null decode result or an IOException
        // leaves both the frame and the cache unchanged. The bitmap is shown first and then
        // written to the cache under the frame's cacheKey.
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                photoView.photoView.setImageBitmap(bitmap);
                saveBitmapToCache(bitmap, photoView.cacheKey);
            }
        } catch (IOException e) {
        }
    }
}
