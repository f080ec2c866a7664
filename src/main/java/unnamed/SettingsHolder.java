package unnamed;

import android.appwidget.AppWidgetHostView;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.android.customization.model.color.ColorPickHueView;
import com.android.customization.model.color.ColorPickSatView;
import com.google.android.gms.common.internal.zax;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.iconlib.edit.studio.bean.Background;
import com.model.x.launcher.R;
import com.jallevia.launcher.AppsCustomizePagedView;
import com.jallevia.launcher.LauncherApplication;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.NoSuchPaddingException;

public class SettingsHolder implements AnimationCallback, SizeSource, ColorPickListener, BufferRewinder, ValueSource, WindowInsetsListener, StreamReader, MenuActionListener, UpdateListener, ResponseCallback, PageChangeCallback, AlarmListener, AdjustmentListener, ErrorListener, Listener, EngineSource
{
    public static final SettingsHolder defaultInstance = new SettingsHolder(1, false);
    public static volatile SettingsHolder sharedInstance;
    public final int type;
    public Object target;
    public Object editor;

    public SettingsHolder(Context context, Resources resources, int screenWidthPx, int screenHeightPx, int realWidthPx, int realHeightPx, int availableWidthPx, int availableHeightPx)
    {
        type = 23;
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        ArrayList<DisplaySettings> presets = new ArrayList<DisplaySettings>();
        Bitmap bitmap = AppsCustomizePagedView.defaultBitmap;
        presets.add(new DisplaySettings(255.0F, 300.0F, 2.0F, 3.0F, 48.0F, 12.5F, 5.0F, 48.0F));
        presets.add(new DisplaySettings(255.0F, 400.0F, 3.0F, 3.0F, 48.0F, 12.5F, 5.0F, 48.0F));
        presets.add(new DisplaySettings(275.0F, 420.0F, 3.0F, 4.0F, 48.0F, 12.5F, 5.0F, 48.0F));
        presets.add(new DisplaySettings(255.0F, 450.0F, 3.0F, 4.0F, 48.0F, 12.5F, 5.0F, 48.0F));
        presets.add(new DisplaySettings(296.0F, 491.33F, 4.0F, 4.0F, 48.0F, 12.5F, 5.0F, 48.0F));
        presets.add(new DisplaySettings(359.0F, 518.0F, 4.0F, 4.0F, 60.0F, 12.5F, 5.0F, 56.0F));
        presets.add(new DisplaySettings(575.0F, 904.0F, 6.0F, 6.0F, 64.0F, 14.0F, 7.0F, 60.0F));
        presets.add(new DisplaySettings(727.0F, 1207.0F, 5.0F, 8.0F, 72.0F, 14.0F, 9.0F, 64.0F));
        presets.add(new DisplaySettings(1527.0F, 2527.0F, 7.0F, 7.0F, 100.0F, 20.0F, 7.0F, 72.0F));
        int densityDpi = displayMetrics.densityDpi;
        float widthDp = screenWidthPx / (densityDpi / 160.0F);
        float heightDp = screenHeightPx / (densityDpi / 160.0F);
        DisplaySettings profile = new CellMetrics();
        profile.entries = new ArrayList<>();
        Display defaultDisplay = ((WindowManager)context.getSystemService("window")).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        ArrayList<ProfilePoint> points = new ArrayList<ProfilePoint>();
        profile.transposeLayoutWithOrientation = resources.getBoolean(R.bool.hotseat_transpose_layout_with_orientation);
        profile.widthDps = widthDp;
        profile.heightDps = heightDp;
        ComponentName componentName = new ComponentName(context.getPackageName(), DisplaySettings.class.getName());
        try
        {
            profile.defaultWidgetPadding = AppWidgetHostView.getDefaultPaddingForWidget(context, componentName, null);
        }
        catch (NoSuchMethodError e)
        {
            profile.defaultWidgetPadding = new Rect(0, 0, 0, 0);
        }
        profile.edgeMarginPx = resources.getDimensionPixelSize(R.dimen.dynamic_grid_edge_margin);
        profile.workspaceMarginPx = profile.edgeMarginPx * 2;
        profile.pageIndicatorHeightPx = resources.getDimensionPixelSize(R.dimen.dynamic_grid_page_indicator_height);
        profile.hotseatPageIndicatorHeightPx = resources.getDimensionPixelSize(R.dimen.dynamic_hotseat_page_indicator_height);
        profile.numRows = SettingData.getDesktopRows(context);
        profile.numColumns = SettingData.getDesktopColumns(context);
        if (ThemePrefs.getLauncherModel(context).equals("launcher_model_s10"))
        {
            profile.iconSize = resources.getInteger(R.integer.config_icon_size_s);
            if (LauncherSettings.get(context).iconEnlarged)
            {
                profile.iconSize = profile.iconSize + 5.0F;
            }
        }
        else
        {
            profile.iconSize = resources.getInteger(R.integer.config_icon_size);
            if (LauncherFeatures.compactLayout)
            {
                profile.iconSize = Math.min(metrics.widthPixels, metrics.heightPixels) * 0.1534F / metrics.density;
            }
        }
        if (!LauncherFeatures.compactLayout && TextUtils.equals(Build.BOARD, "bullhead"))
        {
            profile.iconSize += 6.0F;
        }
        if (!profile.isLargeTablet && !ScreenUtils.isLargeScreen(context))
        {
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            {
                profile.iconSize -= 5.0F;
            }
            // Enlarge icons on screens with a diagonal above 5.5 inches
            if (!LauncherFeatures.compactLayout && (float)(Math.sqrt(realWidthPx * realWidthPx + realHeightPx * realHeightPx) / metrics.xdpi) > 5.5)
            {
                profile.iconSize = (float)(profile.iconSize * 1.12);
            }
        }
        if (ScreenUtils.isLargeScreen(context))
        {
            profile.iconSize = 52.0F;
        }
        profile.iconSizePx = dimensionToPixels(profile.iconSize, metrics);
        DisplaySettings.updateIconSize(profile.iconSizePx);
        points.clear();
        for (DisplaySettings preset : presets)
        {
            ProfilePoint point = new ProfilePoint();
            point.value = preset.iconTextSize;
            point.location = new PointF(preset.widthDps, preset.heightDps);
            points.add(point);
        }
        PointF screenPoint = new PointF(widthDp, heightDp);
        Collections.sort(points, new DistanceComparator(profile, screenPoint));

        // Inverse distance weighting of the text size over the three closest presets
        float weightSum = 0.0F;
        float textSize = 0.0F;
        boolean exactMatch = false;
        for (int k = 0; k < points.size(); k++)
        {
            ProfilePoint point = points.get(k);
            if (k < 3)
            {
                float distance = DisplaySettings.dist(screenPoint, point.location);
                float weight;
                if (distance == 0.0F)
                {
                    weight = Float.POSITIVE_INFINITY;
                }
                else
                {
                    weight = (float)(1.0 / Math.pow(distance, 5.0));
                }
                if (weight == Float.POSITIVE_INFINITY)
                {
                    textSize = point.value;
                    exactMatch = true;
                    break;
                }
                weightSum += weight;
            }
        }
        if (!exactMatch)
        {
            for (int k = 0; k < points.size(); k++)
            {
                ProfilePoint point = points.get(k);
                if (k < 3)
                {
                    float distance = DisplaySettings.dist(screenPoint, point.location);
                    textSize = MathUtils.weightedAdd(distance == 0.0F ? Float.POSITIVE_INFINITY : (float)(1.0 / Math.pow(distance, 5.0)), point.value, weightSum, textSize);
                }
            }
        }
        profile.iconTextSize = textSize;
        int iconTextSizePx = profile.iconTextSizePx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, metrics));
        float hotseatIcons = profile.numHotseatIcons = ThemePrefs.getDockIconCount(context);
        if (ThemePrefs.getDockWidthMargin(context) == -1)
        {
            if (hotseatIcons >= (LauncherApplication.instance.getResources().getBoolean(R.bool.is_tablet) ? 8 : 7))
            {
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString("pref_dock_width_margin_default", "0").apply();
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_dock_width_margin", "0")
                        .apply();
            }
            else
            {
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString("pref_dock_width_margin_default", "1").apply();
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_dock_width_margin", "1")
                        .apply();
            }
        }
        float dockIconScale = profile.hotseatIconScale = PreferenceManager.getDefaultSharedPreferences(context)
                .getFloat("pref_dock_icon_size", ThemePrefs.readFloatResource(context, R.dimen.default_pref_dock_icon_scale));
        float iconSize = profile.iconSize;
        float hotseatIconSize = profile.hotseatIconSize = dockIconScale * iconSize;
        profile.baseIconSizePx = dimensionToPixels(iconSize, metrics);
        profile.hotseatIconSizePx = dimensionToPixels(hotseatIconSize, metrics);
        profile.hotseatAllAppsRank = (int)(profile.numColumns / 2.0F);
        profile.updateAvailableDimensions(resources, realWidthPx, realHeightPx, availableWidthPx, availableHeightPx, context, false);
        profile.searchBarMaxWidthPx = resources.getDimensionPixelSize(R.dimen.dynamic_grid_search_bar_max_width);
        profile.searchBarHeightPx = resources.getDimensionPixelSize(R.dimen.dynamic_grid_search_bar_height);
        profile.searchBarWidthPx = Math.min(profile.searchBarMaxWidthPx, profile.availableWidthPx);
        profile.searchBarSpaceHeightPx = profile.edgeMarginPx * 2 + profile.searchBarHeightPx;
        Paint paint = new Paint();
        paint.setTextSize(iconTextSizePx * ThemePrefs.getDesktopTextSize(context));
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        profile.cellWidthPx = profile.iconSizePx;
        profile.cellHeightPx = profile.cellWidthPx + (int)Math.ceil(fontMetrics.bottom - fontMetrics.top);
        if (LauncherFeatures.compactLayout)
        {
            profile.workspacePaddingTopOffset = context.getResources().getDimensionPixelOffset(R.dimen.workspace_padding_top_offset);
        }
        profile.workspaceMarginPx = profile.calculateWorkspaceMargin(context);
        Rect padding = profile.getWorkspacePadding(!profile.isLandscape ? 1 : 0);
        if (LauncherFeatures.compactLayout && !PreferenceManager.getDefaultSharedPreferences(context)
                .contains("pref_desktop_grid_row_size_default"))
        {
            int workspaceHeight = profile.contentHeightPx - padding.top - padding.bottom;
            int rows = 4;
            int candidateRows = 6;
            if (workspaceHeight > 0)
            {
                int rowHeight = workspaceHeight / 6;
                if (rowHeight > 0)
                {
                    // Drop rows until an icon fills at most 76% of a row
                    for (int size = profile.iconSizePx; size * 1.0F / rowHeight > 0.76F && candidateRows > 4; size = profile.iconSizePx)
                    {
                        candidateRows--;
                        rowHeight = workspaceHeight / candidateRows;
                        if (rowHeight <= 0)
                        {
                            break;
                        }
                    }
                }
            }
            if (candidateRows >= 4)
            {
                rows = candidateRows;
            }
            SettingData.setDesktopRows(context, rows);
            profile.numRows = rows;
        }
        float dockHeightScale;
        if (LauncherFeatures.compactLayout)
        {
            dockHeightScale = PreferenceManager.getDefaultSharedPreferences(context).getFloat("pref_dock_height_scale", 1.0F);
        }
        else
        {
            int dockHeight = 2;
            try
            {
                dockHeight = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context)
                        .getString("pref_dock_height", "2"));
            }
            catch (NumberFormatException e)
            {
            }
            if (dockHeight == 1)
            {
                dockHeightScale = 0.67F;
            }
            else if (dockHeight == 3)
            {
                dockHeightScale = 1.5F;
            }
            else
            {
                dockHeightScale = 1.0F;
            }
        }
        if ((profile.showHotseatLabel = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_dock_show_label", false))
                && !profile.isLandscape)
        {
            int hotseatIconPx = profile.hotseatIconSizePx;
            profile.hotseatBarHeightPx = (int)((profile.iconTextSizePx + hotseatIconPx) / 0.67F * dockHeightScale);
            profile.hotseatCellWidthPx = hotseatIconPx;
            profile.hotseatCellHeightPx = hotseatIconPx + (int)Math.ceil(fontMetrics.bottom - fontMetrics.top);
        }
        else
        {
            int hotseatIconPx = profile.hotseatIconSizePx;
            profile.hotseatBarHeightPx = (int)(hotseatIconPx / 0.67F * dockHeightScale);
            profile.hotseatCellWidthPx = hotseatIconPx;
            profile.hotseatCellHeightPx = profile.baseIconSizePx;
        }
        if (profile.hotseatSearchEnabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_hotseat_search", false))
        {
            int hotseatBarHeight = profile.hotseatBarHeightPx;
            profile.hotseatBarHeightPx = resources.getDimensionPixelSize(R.dimen.dynamic_grid_hotseat_search_bar_height) + hotseatBarHeight;
        }
        padding = profile.getWorkspacePadding(!profile.isLandscape ? 1 : 0);
        float rowCount = profile.numRows;
        float cellScale = ThemePrefs.getDesktopIconScale(context);
        int neededHeight = (int)((profile.cellHeightPx + profile.iconSizePx * (cellScale - 1)) * rowCount) + padding.top + padding.bottom + 2 * profile.edgeMarginPx * Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_desktop_vertical_margin", "1"));
        int contentHeight = profile.availableHeightPx;
        if (neededHeight > contentHeight)
        {
            // Shrink the icons so that all rows fit
            float shrink = (neededHeight - contentHeight) / rowCount;
            int newIconSizePx = (int)(((int)(profile.iconSizePx * cellScale - shrink) + 0.49F) / cellScale);
            profile.iconSizePx = newIconSizePx;
            float newIconSize = profile.iconSize = newIconSizePx / (metrics.densityDpi / 160.0F);
            profile.cellWidthPx = newIconSizePx;
            profile.cellHeightPx = newIconSizePx + (int)Math.ceil(fontMetrics.bottom - fontMetrics.top);
            profile.baseIconSizePx = dimensionToPixels(newIconSize, metrics);
            profile.hotseatIconSizePx = dimensionToPixels(profile.hotseatIconSize, metrics);
            profile.hotseatAllAppsRank = (int)(profile.numColumns / 2.0F);
            profile.updateAvailableDimensions(resources, realWidthPx, realHeightPx, availableWidthPx, availableHeightPx, context, false);
        }
        int cellWidth = profile.cellWidthPx;
        int edgeMargin = profile.edgeMarginPx;
        profile.folderCellWidthPx = edgeMargin * 3 + cellWidth;
        profile.folderCellHeightPx = profile.cellHeightPx + (int)(edgeMargin * 1.5F);
        profile.folderBackgroundOffset = -edgeMargin;
        int folderIconSize = profile.folderIconSizePx = -profile.folderBackgroundOffset * 2 + profile.iconSizePx;
        if (LauncherFeatures.compactLayout)
        {
            profile.folderIconSizePx = (int)(folderIconSize * 1.08F);
        }
        if (!profile.isLandscape)
        {
            profile.updateHotseatLayout(context);
        }
        float baseTextSize = profile.iconTextSize;
        profile.desktopTextSize = ThemePrefs.getDesktopTextSize(context) * baseTextSize;
        float drawerBaseTextSize = profile.iconTextSize;
        float drawerTextSize = PreferenceManager.getDefaultSharedPreferences(context).getFloat("pref_drawer_text_size", 1.0F) * drawerBaseTextSize;
        profile.drawerTextSize = profile.textSize = drawerTextSize;
        profile.drawerSmallTextSize = 0.9F * drawerTextSize;
        profile.drawerLabelTextSize = drawerTextSize;
        float folderBaseTextSize = profile.iconTextSize;
        profile.folderTextSize = PreferenceManager.getDefaultSharedPreferences(context).getFloat("pref_folder_text_size", 1.0F) * folderBaseTextSize;
        if (cellScale > 1.0F)
        {
            profile.folderCellWidthPx = (int)(profile.folderCellWidthPx * cellScale);
            profile.folderCellHeightPx = (int)(profile.folderCellHeightPx * cellScale);
        }
        int fontIndex = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pref_theme_all_icon_font", "0"));
        if (fontIndex != 0)
        {
            // Move the old icon font setting over to the theme font setting
            String font = "DEFAULT;NORMAL;system;null;null;";
            if (fontIndex == 1)
            {
                font = "SANS_SERIF;Light;system;null;null;";
            }
            else if (fontIndex == 2)
            {
                font = "SANS_SERIF;Condensed;system;null;null;";
            }
            else if (fontIndex == 3)
            {
                font = "SANS_SERIF;Thin;system;null;null;";
            }
            PreferenceHelper.getInstance(context).putString(PreferenceHelper.getPreferenceName(context), "pref_theme_select_font", font);
            PreferenceHelper.getInstance(context).putString(PreferenceHelper.getPreferenceName(context), "pref_theme_all_icon_font", "0");
        }
        profile.iconLabelMode = LabelPrefs.getIconLabelMode(context);
        profile.drawerLabelMode = LabelPrefs.getDrawerLabelMode(context);
        profile.iconTypeface = profile.typeface = FontManager.getSavedTypeface(context);
        profile.iconTypefaceStyle = profile.typefaceStyle = FontManager.getSavedStyle(context);
        int iconSizePx = profile.iconSizePx;
        profile.badgeRenderer = new BadgeRenderer(iconSizePx);
        target = profile;
    }

    public static SettingsHolder getInstance()
    {
        if (sharedInstance == null)
        {
            synchronized (SettingsHolder.class)
            {
                if (sharedInstance == null)
                {
                    SettingsHolder extracter = new SettingsHolder(0, false);
                    extracter.target = new SparseArray<Object>();
                    sharedInstance = extracter;
                }
            }
        }
        return sharedInstance;
    }

    public static SignInButtonCreator toSignInButtonCreator(IBinder ibinder)
    {
        if (ibinder == null)
        {
            return null;
        }

        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator");
        if (iinterface instanceof SignInButtonCreator)
            return (SignInButtonCreator)iinterface;

        return new SignInButtonCreator(ibinder, "com.google.android.gms.common.internal.ISignInButtonCreator", 0);
    }

    public static int dimensionToPixels(float fDimension, DisplayMetrics metrics)
    {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, fDimension, metrics));
    }

    public static View createSignInButton(Context context, int width, int height) throws CreatorException
    {
        SettingsHolder holder = defaultInstance;
        try
        {
            zax zax1 = new zax(1, width, height, null);
            DynamicObject helper = new DynamicObject(context);
            return (View)DynamicObject.unwrap(((SignInButtonCreator)holder.getSignInButtonCreator(context)).newSignInButton(helper, zax1));
        }
        catch (Exception e)
        {
            throw new CreatorException(StringBuilderUtils.buildStringIntInt(width, height, "Could not get button with size ", " and color "), e);
        }
    }

    public SettingsHolder(int i)
    {
        type = i;
        switch (type)
        {
            case 20:
                target = HandlerFactory.createAsync(Looper.getMainLooper());
                break;
            case 21:
            {
                LazyInit.create(ThreadSafety.NONE, SharedLambdas.INIT);
                NodeComparator vg1 = new NodeComparator(4);
                target = new NodeDepthSet(vg1);
                break;
            }
            case 22:
                target = new ConcurrentHashMap<Object, Object>(16);
                break;
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                {
                    target = new ModernNodeProvider(this);
                    break;
                }
                target = new LegacyNodeProvider(this);
                break;
        }
    }

    public SettingsHolder(int i, long j)
    {
        type = 18;
        IdleConnectionPool qw = new IdleConnectionPool(TaskScheduler.INSTANCE, i, j);
        target = qw;
    }

    public SettingsHolder(ProtoOutput output)
    {
        type = 14;
        ErrorUtil.checkNotNull(output, "output");
        target = output;
        output.wrapper = this;
    }

    public SettingsHolder(int i, Object obj)
    {
        type = i;
        target = obj;
    }

    public SettingsHolder(int i, boolean j)
    {
        type = i;
    }

    public NodeInfo getSlotAt(int position)
    {
        return null;
    }

    public void checkChangePayload(int i, int j)
    {
        AppListTask b = (AppListTask)target;
        Object obj = ((List)b.data).get(i);
        Object obj2 = ((List)b.extra).get(j);
        if (obj == null || obj2 == null)
            throw new AssertionError();
    }

    public Object getSignInButtonCreator(Context context)
            throws CreatorException
    {
        if ((SignInButtonCreator)target == null)
        {
            BackgroundUtils.checkNotNull(context);
            AtomicBoolean flag = RemoteFlags.flag;
            Context context1 = null;
            try
            {
                context1 = context.createPackageContext("com.google.android.gms", 3);
            }
            catch (PackageManager.NameNotFoundException namenotfoundexception)
            {
            }
            if (context1 == null)
            {
                throw new CreatorException("Could not get remote context.");
            }
            ClassLoader clsloader = context1.getClassLoader();
            try
            {
                target = toSignInButtonCreator(
                        (IBinder)clsloader.loadClass("com.google.android.gms.common.ui.SignInButtonCreatorImpl").newInstance());
            }
            catch (ClassNotFoundException e)
            {
                throw new CreatorException("Could not load creator class.", e);
            }
            catch (InstantiationException e)
            {
                throw new CreatorException("Could not instantiate creator.", e);
            }
            catch (IllegalAccessException e)
            {
                throw new CreatorException("Could not access creator.", e);
            }
        }
        return (SignInButtonCreator)target;
    }

    public boolean performAction(int i, int j, Bundle bundle)
    {
        return false;
    }

    public boolean removeNode(RankedItem node)
    {
        if (!node.isAttached())
        {
            BitmapColorUtils.throwIllegalState("DepthSortedSet.remove called on an unattached node");
            throw null;
        }
        NodeDepthSet depthSortedSet = (NodeDepthSet)target;
        return depthSortedSet.remove(node);
    }

    public void writeGroup(int fieldNumber, Object value, FieldCodec codec)
    {
        ProtoOutput output = (ProtoOutput)target;
        ProtoMessage message = (ProtoMessage)value;
        output.writeTag(fieldNumber, 3);
        codec.writeTo(message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    public void writeMessage(int fieldNumber, Object value, FieldCodec codec)
    {
        ProtoMessage message = (ProtoMessage)value;
        ProtoOutput output = (ProtoOutput)target;
        output.writeTag(fieldNumber, 2);
        output.writeVarint(message.getSerializedSize(codec));
        codec.writeTo(message, this);
    }

    public int getStartPadding()
    {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton)target;
        return fab.getCollapsedPadding();
    }

    @Override
    public void setColor(int i)
    {
        float[] fs = {0.0F, 0.0F, 0.0F};
        Color.colorToHSV(i, fs);
        ColorPickerDialogFragment2 fragment2 = (ColorPickerDialogFragment2)target;
        ColorPickHueView hueView = fragment2.hueView;
        if (hueView != null)
        {
            hueView.setSat(fs[1]);
            ColorPickSatView satView = fragment2.satView;
            if (satView != null)
            {
                satView.setHsv(fs);
                ColorPickHueView hueView2 = fragment2.hueView;
                if (hueView2 != null)
                {
                    hueView2.invalidate();
                    ColorPickSatView satView2 = fragment2.satView;
                    if (satView2 != null)
                    {
                        satView2.invalidate();
                        OnColorChangedListener listener = fragment2.colorSelector;
                        if (listener != null)
                            listener.onColorChanged(i);
                        return;
                    }
                    else
                    {
                        ColorUtils.throwUninitialized("colorSatView");
                        throw null;
                    }
                }
                else
                {
                    ColorUtils.throwUninitialized("colorHubView");
                    throw null;
                }
            }
            else
            {
                ColorUtils.throwUninitialized("colorSatView");
                throw null;
            }
        }
        else
        {
            ColorUtils.throwUninitialized("colorHubView");
            throw null;
        }
    }

    @Override
    public void cleanup() {}

    public short readByte() throws IOException
    {
        InputStream inputstream = (InputStream)target;
        int nextByte = inputstream.read();

        if (nextByte == -1)
            throw new EndOfStreamException();

        return (short)nextByte;
    }

    @Override
    public void onMenuItemAction(MenuModel menuModel, MenuItemData menuitem)
    {
        ((MenuPopup)target).handler.removeCallbacksAndMessages(menuModel);
    }

    @Override
    public Object rewindBuffer()
    {
        ByteBuffer bytebuffer = (ByteBuffer)target;
        ((Buffer)bytebuffer).position(0);
        return bytebuffer;
    }

    public int readUnsignedShort() throws IOException
    {
        int i = readByte() << 8;
        return readByte() | i;
    }

    @Override
    public void onPageChanged(int i)
    {
    }

    @Override
    public Object get()
    {
        String s = ((Context)((InstanceProvider)target).get()).getPackageName();

        if (s != null)
            return s;

        Logger3.reportNull("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    public void applyLayout(ResultStatus status, List list)
    {
        PurchaseHandler.handleUpdate((PurchaseHandler)((RunnableTask)target).target, status, list);
    }

    @Override
    public void onMenuChanged(MenuModel menuModel, MenuItemData menuitemdata)
    {
        MenuPopup ym = (MenuPopup)target;
        ym.handler.removeCallbacksAndMessages(null);
        ArrayList<ShownMenu> li = ym.shownMenus;
        int j = li.size();
        int k = 0;

        do
        {
            if (k >= j)
            {
                k = -1;
                break;
            }

            if (menuModel == li.get(k).menu)
                break;

            k++;
        } while (true);

        if (k != -1)
        {
            k++;
            ShownMenu xm;
            if (k < li.size())
                xm = li.get(k);
            else
                xm = null;
            Handler handler = ym.handler;
            long delay = SystemClock.uptimeMillis() + 200L;
            handler.postAtTime(new ModelUpdateTask(this, xm, menuitemdata, menuModel), menuModel, delay);
        }
    }

    @Override
    public void onResponseHandled(ApiCall call, TaskArgs z3)
    {
        ((DeferredResult)target).complete(z3);
    }

    public int getWidth()
    {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton)target;
        return fab.getCollapsedSize();
    }

    public int getHeight()
    {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton)target;
        return fab.getCollapsedSize();
    }

    public android.view.ViewGroup.LayoutParams createLayoutParams()
    {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton)target;
        return new android.view.ViewGroup.LayoutParams(fab.getCollapsedSize(), fab.getCollapsedSize());
    }

    @Override
    public void onAlarm()
    {
        ((AppsCustomizePagedView)target).handleAlarm();
    }

    @Override
    public void onProgress(int position, float positionOffset)
    {
    }

    public long skip(long n) throws IOException
    {
        InputStream inputstream = (InputStream)target;
        if (n < 0L)
            return 0L;

        long remaining = n;
        while (remaining > 0L)
        {
            long skipped = inputstream.skip(remaining);
            if (skipped <= 0L)
            {
                if (inputstream.read() == -1)
                    break;
                else
                {
                    skipped = 1L;
                }
            }
            remaining -= skipped;
        }

        return (n - remaining);
    }

    @Override
    public void onCallFailed(ApiCall call, Throwable throwable)
    {
        ((DeferredResult)target).completeExceptionally(throwable);
    }

    public void onMessage(int i, NodeInfo info, String s, Bundle bundle)
    {
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsetsCompat)
    {
        switch (type)
        {
        default:
            CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout)target;
            WeakHashMap viewCache = lz7.a;
            WindowInsetsWrapper l0;
            if (toolbarLayout.getFitsSystemWindows())
            {
                l0 = windowInsetsCompat;
            }
            else
            {
                l0 = null;
            }
            if (!Objects.equals(toolbarLayout.lastInsets, l0))
            {
                toolbarLayout.lastInsets = l0;
                toolbarLayout.requestLayout();
            }
            return windowInsetsCompat.impl.consumeInsets();
        case 10:
            TouchOutsideDialog touchoutsidedialog = (TouchOutsideDialog)target;
            StatusBarInsetListener dVar = touchoutsidedialog.insetListener;
            if (dVar != null)
                touchoutsidedialog.behavior.callbacks.remove(dVar);
            touchoutsidedialog.insetListener = new StatusBarInsetListener(touchoutsidedialog.sheet, windowInsetsCompat);
            touchoutsidedialog.insetListener.setWindow(touchoutsidedialog.getWindow());
            BottomSheetBehavior sheetBehavior = touchoutsidedialog.behavior;
            StatusBarInsetListener dVar1 = touchoutsidedialog.insetListener;
            ArrayList list = sheetBehavior.callbacks;
            if (!list.contains(dVar1))
                list.add(dVar1);
            return windowInsetsCompat;
        }
    }

    public int getCollapsedPadding()
    {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton)target;
        return fab.getCollapsedPadding();
    }

    @Override
    public void applyPresetAdjustment(String s, float f)
    {
        ShapeEditData pixEditInfo2 = (ShapeEditData)target;

        switch (s)
        {
        case "horizon_dist":
            pixEditInfo2.getBackground().getOffset().setDx((f - 50F) / 100F);
            break;

        case "scale":
            Background background = pixEditInfo2.getBackground();
            float f1 = f / 100F;
            if (f1 < 0.1F)
                f1 = 0.1F;
            background.setSize(f1);
            break;

        case "vertical_dist":
            pixEditInfo2.getBackground().getOffset().setDy((f - 50F) / 100F);
            break;

        case "angle":
            pixEditInfo2.getBackground().setRotation(f - 180F);
            break;
        }
        pixEditInfo2.getBackground().toString();
    }

    @Override
    public Object createCipherFor(String transformation)
            throws NoSuchAlgorithmException, NoSuchPaddingException
    {
        CryptoEngine provider = (CryptoEngine)target;
        return provider.getInstance(transformation, null);
    }

    public void addNode(RankedItem node)
    {
        if (!node.isAttached())
        {
            BitmapColorUtils.throwIllegalState("DepthSortedSet.add called on an unattached node");
            throw null;
        }
        NodeDepthSet depthSortedSet = (NodeDepthSet)target;
        depthSortedSet.add(node);
    }

    @Override
    public String toString()
    {
        switch (type)
        {
        case 21:
            return ((NodeDepthSet)target).toString();
        case 23:
            DisplaySettings cell2 = (DisplaySettings)target;
            return StringBuilderUtils.appendIntAndString((new StringBuilder()).append("-------- DYNAMIC GRID ------- \nWd: ").append(cell2.widthDps).append(", Hd: ").append(cell2.heightDps).append(", W: ").append(cell2.availableWidthPx).append(", H: ").append(cell2.availableHeightPx).append(" [r: ").append(cell2.numRows).append(", c: ").append(cell2.numColumns).append(", is: ").append(cell2.iconSizePx).append(", its: ").append(cell2.iconTextSize).append(", cw: ").append(cell2.cellWidthPx).append(", ch: ").append(cell2.cellHeightPx).append(", hc: ").append(cell2.numHotseatIcons).append(", his: "), cell2.hotseatIconSizePx, "]");
        default:
            return super.toString();
        }
    }

    public boolean areItemsTheSame(int i, int j)
    {
        AppListTask b = (AppListTask)target;
        Object obj = ((List)b.data).get(i);
        Object obj2 = ((List)b.extra).get(j);
        if (obj != null && obj2 != null)
        {
            EventDispatcher event = (EventDispatcher)b.host;
            CoroutineLauncher c = (CoroutineLauncher)event.executor.defaultHandler;
            return c.areItemsTheSame(obj, obj2);
        }
        if (obj == null && obj2 == null)
            return true;
        return false;
    }

    public boolean areContentsTheSame(int i, int j)
    {
        AppListTask b = (AppListTask)target;
        Object obj = ((List)b.data).get(i);
        Object obj2 = ((List)b.extra).get(j);
        if (obj != null && obj2 != null)
        {
            EventDispatcher event = (EventDispatcher)b.host;
            CoroutineLauncher c = (CoroutineLauncher)event.executor.defaultHandler;
            return c.areContentsTheSame(obj, obj2);
        }
        if (obj == null && obj2 == null)
            return true;
        return false;
    }

    public NodeInfo getChangePayload(int i)
    {
        return null;
    }

    @Override
    public void onIndexSelected(int i)
    {
    }

    public void writeByte2(byte b)
    {
        ((Parcel)target).writeByte(b);
    }

    public void writeFloat2(float f)
    {
        ((Parcel)target).writeFloat(f);
    }

    public void writeVarLong(long j)
    {
        char c = '\u0000';
        long k = PackedUnit.getType(j);

        if (UnitType.isSame(k, 0x0L))
        {
            c = '\u0000';
        }
        else
        if (UnitType.isSame(k, 0x100000000L))
        {
            c = '\u0001';
        }
        else
        if (UnitType.isSame(k, 0x200000000L))
        {
            c = '\u0002';
        }
        writeByte2((byte)c);
        if (!UnitType.isSame(PackedUnit.getType(j), 0x0L))
            writeFloat2(PackedUnit.getValue(j));
    }
}
