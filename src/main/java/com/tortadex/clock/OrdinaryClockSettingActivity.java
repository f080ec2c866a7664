/*
 * Edits the settings of one live clock wallpaper layer against a GL preview, then saves them into
 * the wallpaper's cfg.txt. onCreate takes a SimpleOrdinaryClockItem from the intent, or builds a
 * default one, and copies its values into the activity fields. It checks the time format and
 * fonts, then builds the tabs, seek bars, switches, chips, font pickers, colour swatches and
 * palette buttons. The listener objects it creates are given this activity, and
 * copySettingsFromPreview pulls positions changed in the preview back into the fields and bars.
 * createIntent must run first, because it stores the wallpaper name in preferences. The Done
 * handler reads that name to find cfg.txt and writes the fields into the file's first "bg_clock"
 * effect.
 */
package com.tortadex.clock;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedDispatcher;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortadex.LiveEffectItem;
import com.tortadex.views.GridView;
import com.tortadex.views.LiveEffectGLSurfaceView;
import com.tortadex.wallpaper.WallpaperItem;
import com.model.x.launcher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BackgroundExecutor;
import unnamed.BaseActivity2;
import unnamed.AppsCompatBase;
import unnamed.ChipClickListener;
import unnamed.ClickDispatcher2;
import unnamed.ClickHandler3;
import unnamed.ClickListener;
import unnamed.ClockLayerListener;
import unnamed.ClockSettingCallback;
import unnamed.ClockSettingListener;
import unnamed.CollectionUtils3;
import unnamed.ContextUtils;
import unnamed.ControlCenterTarget;
import unnamed.ColorSwatchListener;
import unnamed.DateFormatClickListener;
import unnamed.DelayedRunnable;
import unnamed.FileChecker;
import unnamed.FinishOnBackCallback;
import unnamed.FontAdapter;
import unnamed.FontCache;
import unnamed.FontDownloadTask;
import unnamed.FontPreloadTask;
import unnamed.ItemKeyProvider;
import unnamed.OrdinaryClockSeekListener;
import unnamed.PaddingInsetsListener;
import unnamed.PreviewLoader;
import unnamed.RequestTracker;
import unnamed.SeekBarListener;
import unnamed.ShowClockListener;
import unnamed.SimpleOrdinaryClock;
import unnamed.StringBuilderUtils;
import unnamed.SystemBarsController;
import unnamed.SystemBarsControllerApi26;
import unnamed.SystemBarsControllerApi30;
import unnamed.SystemBarsControllerApi35;
import unnamed.SystemBarsControllerBase;
import unnamed.ToggleListener;
import unnamed.UiUtils;
import unnamed.ViewInsetsCompat;
import unnamed.WallpaperCheckListener;
import unnamed.WindowUtils;
import unnamed.BarCallback;

/**
 * Handles its own clicks for Done, Cancel and the two tab rows through onClick. Every other
 * control gets a separate listener object built in onCreate.
 */
public class OrdinaryClockSettingActivity extends BaseActivity2 implements View.OnClickListener {

    public static final int REQUEST_CODE;

    static {
        REQUEST_CODE = 0;
    }

    /**
     * Working copy of the clock settings, filled from clockItem in onCreate. The Done handler
     * saves these fields rather than clockItem for most keys, so a change must reach them to be
     * saved.
     */
    public float timeTextSize;
    public boolean isGradient;
    public boolean isGravity;
    /**
     * These are the very array instances held by clockItem, not copies, so writing an element
     * through either reference changes both.
     */
    public int[] digitColors;
    public int[] gradientColors;
    /**
     * Position values are fractions, where 1.0 is seek-bar progress 100. A negative value counts
     * as unset: the bar then starts at 50 (horizontal) or 20 (vertical), and
     * copySettingsFromPreview ignores it.
     */
    public float clockLeftPercent;
    public float clockTopPercent;
    public float dateTextSize;
    public int dateColor;
    public float dateLeftPercent;
    public float dateTopPercent;
    public boolean isAbbr;
    /**
     * Always one of the first four SimpleOrdinaryClockItem.TIME_FORMATS entries after onCreate;
     * anything else, including null, is replaced by "hh mm".
     */
    public String timeFormat;
    /**
     * "default" stands for the built-in clock font. An empty dateFontFamily means the date has no
     * font of its own, and setDateFontFamily stores "default" as "".
     */
    public String clockFontFamily;
    public String dateFontFamily;
    public boolean showClock;
    public boolean showDate;
    /**
     * Loaded from clockItem.fontPath, falling back to bold sans-serif; handed to both font
     * pickers.
     */
    public Typeface typeface;

    /**
     * The item being edited. The same instance is given to the preview as its only effect.
     */
    public SimpleOrdinaryClockItem clockItem;
    public LiveEffectGLSurfaceView previewView;
    public View doneButton, cancelButton;
    public TextView colorsLabel;
    public GridView colorGrid;
    public GridLayout presetColorsContainer;
    public Switch gradientSwitch;
    public Switch gravitySwitch;
    public Switch showClockSwitch;
    public Switch showDateSwitch;
    public SeekBar fontSizeBar;
    public SeekBar xPositionBar;
    public SeekBar yPositionBar;
    public SeekBar dateFontSizeBar;
    public SeekBar dateXPositionBar;
    public SeekBar dateYPositionBar;
    public ImageView dateColorPreview;
    public GridLayout timeFormatContainer;
    public RecyclerView fontFamilyContainer;
    public FontAdapter fontAdapter;
    public RecyclerView dateFontFamilyContainer;
    public FontAdapter dateFontAdapter;
    public GridLayout dateFormatContainer;

    /**
     * Lower bounds of the clock position bars. With a minimum of 0, bar progress equals the
     * percentage directly.
     */
    private static final int LEFT = 0;
    private static final int TOP = 0;

    public View subTabFormat, subTabTypography, subTabColors, subTabPosition;
    public View formatIndicator, typographyIndicator, colorsIndicator, positionIndicator;
    public View clockFormatPanel, clockTypographyPanel, clockColorsPanel, clockPositionPanel;
    public View dateFormatPanel, dateTypographyPanel, dateColorsPanel, datePositionPanel;
    public View clockTab, calendarTab;
    public ClockPreviewTouchOverlay previewOverlay;

    /**
     * One main tab and one sub tab together pick which of the eight panels selectSubTab shows.
     */
    private static final int TAB_CLOCK = 0, TAB_CALENDAR = 1;
    private static final int SUB_FORMAT = 0, SUB_TYPOGRAPHY = 1, SUB_COLORS = 2, SUB_POSITION = 3;

    /**
     * Six preset rows of four colours each. onCreate turns each row into one palette button and
     * hands the whole row to that button's ClickListener.
     */
    public final int[][] colorPalettes = {
            {0xFFE74C3C, 0xFF3498DB, 0xFF2ECC71, 0xFFF1C40F}, // Palette 0
            {0xFF9E3AFA, 0xFFFF5A9E, 0xFF3D8CFF, 0xFF14C894}, // Palette 1
            {0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF}, // Palette 2
            {0xFF888888, 0xFFFFFFFF, 0xFF888888, 0xFFFFFFFF}, // Palette 3
            {0xFFFE1825, 0xFFFE30F5, 0xFFFE1825, 0xFFFE30F5}, // Palette 4
            {0xFF56F2FE, 0xFF0101FE, 0xFF56F2FE, 0xFF0101FE}  // Palette 5
    };
    /**
     * Holds the four time-format chips in TIME_FORMATS order; updateFormatChips relies on chip i
     * matching TIME_FORMATS[i]. The stack chip is kept apart in stackFormatView.
     */
    public final java.util.ArrayList<View> formatChips = new java.util.ArrayList<>();
    public final java.util.ArrayList<View> dateFormatChips = new java.util.ArrayList<>();
    /**
     * subTab is kept when the main tab changes, because selectMainTab reapplies it. Switching
     * between clock and calendar therefore stays on the same kind of panel.
     */
    public int mainTab = TAB_CLOCK;
    public int subTab = SUB_FORMAT;

    /**
     * Stores the wallpaper name in preferences, where the Done handler later reads it, and passes
     * along the first SimpleOrdinaryClockItem found in data. If there is none, the extra is null
     * and onCreate builds a default item. data must not be null.
     */
    public static Intent createIntent(Context context, WallpaperItem wallpaperItem, ArrayList<LiveEffectItem> data) {
        Intent intent = new Intent(context, OrdinaryClockSettingActivity.class);
        CollectionUtils3.putString(CollectionUtils3.prefs(context), "pref_live_clock_wallpaper_name", wallpaperItem.name);
        SimpleOrdinaryClockItem simpleItem = null;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof SimpleOrdinaryClockItem) {
                simpleItem = (SimpleOrdinaryClockItem) data.get(i);
                break;
            }
        }
        intent.putExtra("extra_live_clock_item", simpleItem);
        intent.putExtra("wallpaperName", wallpaperItem.name);
        return intent;
    }

    /**
     * The order matters: the window is set up before the layout exists, the fields are checked
     * before any control reads them, and the views are looked up before selectMainTab touches
     * them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowUtils.setLightStatusBar(getWindow(), false);

        // The translucent flags are cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added because
        // the platform applies setStatusBarColor and setNavigationBarColor only under that setup.
        Window sysWindow = getWindow();
        sysWindow.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        sysWindow.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        sysWindow.setNavigationBarColor(0x01000000);
        sysWindow.setStatusBarColor(Color.TRANSPARENT);
        // Runs before setContentView, so root_view is not there yet and the padding step inside is
        // skipped. It runs again each time the window regains focus.
        setupSystemBars();
        // Posted to the decor view, so it runs on the main thread after onCreate returns.
        getWindow().getDecorView().post(new DelayedRunnable(2, this));

        setContentView(R.layout.activity_ordinary_clock_setting);

        clockItem = getIntent().getParcelableExtra("extra_live_clock_item");
        if(clockItem == null) {
            clockItem = new SimpleOrdinaryClockItem("SimpleOrdinaryClock");
        }
        timeTextSize = clockItem.timeTextSize;
        isGradient = clockItem.isGradient;
        isGravity = clockItem.isGravity;
        digitColors = clockItem.digitColors;
        gradientColors = clockItem.gradientColors;
        clockLeftPercent = clockItem.clockLeftPercent;
        clockTopPercent = clockItem.clockTopPercent;
        dateTextSize = clockItem.dateTextSize;
        dateColor = clockItem.dateColor;
        dateLeftPercent = clockItem.dateLeftPercent;
        dateTopPercent = clockItem.dateTopPercent;
        isAbbr = clockItem.isAbbr;
        timeFormat = clockItem.timeFormat;
        // Only the first four formats are accepted, matching the four format chips built below.
        String[] formats = SimpleOrdinaryClockItem.TIME_FORMATS;
        boolean validFormat = false;
        for (int i = 0; i < 4; i++) if (formats[i].equals(timeFormat)) { validFormat = true; break; }
        if (!validFormat) timeFormat = "hh mm";
        clockFontFamily = clockItem.clockFontFamily;
        if (!ContextUtils.isValidFont(clockFontFamily)) {
            clockFontFamily = "default";
        }
        dateFontFamily = clockItem.dateFontFamily;
        // Date font rules: null becomes "", and an invalid name becomes "". If the date font is
        // still empty while the clock uses a font other than "default", the date takes the clock
        // font. That choice is also written back to clockItem.
        if (dateFontFamily == null) dateFontFamily = "";
        if (!dateFontFamily.isEmpty() && !ContextUtils.isValidFont(dateFontFamily)) {
            dateFontFamily = "";
        }
        if (dateFontFamily.isEmpty() && !"default".equals(clockFontFamily)) {
            dateFontFamily = clockFontFamily;
            clockItem.dateFontFamily = dateFontFamily;
        }
        showClock = clockItem.showClock;
        showDate = clockItem.showDate;

        // Falls back to bold sans-serif when the path is null or empty, the file does not exist,
        // or loading it throws.
        String fontFile = clockItem.fontPath;
        if (fontFile == null || fontFile.isEmpty()) {
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            try {
                File f = new File(fontFile);
                typeface = f.exists()
                        ? Typeface.createFromFile(f)
                        : Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
            } catch (Exception e) {
                typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
            }
        }


        previewView = (LiveEffectGLSurfaceView) findViewById(R.id.rgb_gl_view);
        doneButton = findViewById(R.id.done);
        cancelButton = findViewById(R.id.cancel);
        colorsLabel = (TextView) findViewById(R.id.tv_colors_label);

        colorGrid = (GridView) findViewById(R.id.grid_view);
        presetColorsContainer = (GridLayout) findViewById(R.id.preset_colors_btn_container);
        gradientSwitch = (Switch) findViewById(R.id.gradient_switch);
        gravitySwitch = (Switch) findViewById(R.id.gravity_switch);
        showClockSwitch = (Switch) findViewById(R.id.show_clock_switch);
        showDateSwitch = (Switch) findViewById(R.id.show_date_switch);
        dateColorPreview = (ImageView) findViewById(R.id.iv_date_color_preview);
        timeFormatContainer = (GridLayout) findViewById(R.id.time_format_container);
        fontFamilyContainer = (RecyclerView) findViewById(R.id.font_family_container);
        dateFontFamilyContainer = (RecyclerView) findViewById(R.id.date_font_family_container);
        dateFormatContainer = (GridLayout) findViewById(R.id.date_format_container);

        doneButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // The bottom sheet takes 60% of the screen height; on a 2400 px tall screen, lp.height =
        // (int)(2400 * 0.6f) = 1440.
        View sheet = findViewById(R.id.sheet);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp = sheet.getLayoutParams();
        lp.height = (int)(dm.heightPixels * 0.6f);
        sheet.setLayoutParams(lp);

        clockTab = findViewById(R.id.tab_clock);
        calendarTab = findViewById(R.id.tab_calendar);
        subTabFormat = findViewById(R.id.sub_tab_format);
        subTabTypography = findViewById(R.id.sub_tab_typography);
        subTabColors = findViewById(R.id.sub_tab_colors);
        subTabPosition = findViewById(R.id.sub_tab_position);
        formatIndicator = findViewById(R.id.sub_tab_format_indicator);
        typographyIndicator = findViewById(R.id.sub_tab_typography_indicator);
        colorsIndicator = findViewById(R.id.sub_tab_colors_indicator);
        positionIndicator = findViewById(R.id.sub_tab_position_indicator);
        clockFormatPanel = findViewById(R.id.panel_clock_format);
        clockTypographyPanel = findViewById(R.id.panel_clock_typography);
        clockColorsPanel = findViewById(R.id.panel_clock_colors);
        clockPositionPanel = findViewById(R.id.panel_clock_position);
        dateFormatPanel = findViewById(R.id.panel_date_format);
        dateTypographyPanel = findViewById(R.id.panel_date_typography);
        dateColorsPanel = findViewById(R.id.panel_date_colors);
        datePositionPanel = findViewById(R.id.panel_date_position);

        clockTab.setOnClickListener(this);
        calendarTab.setOnClickListener(this);
        subTabFormat.setOnClickListener(this);
        subTabTypography.setOnClickListener(this);
        subTabColors.setOnClickListener(this);
        subTabPosition.setOnClickListener(this);

        // Must come after every tab, indicator and panel has been looked up, since it sets all of
        // them.
        selectMainTab(TAB_CLOCK);

        // The preview renders clockItem itself, so changes made to the item show in the preview.
        ArrayList<LiveEffectItem> list = new ArrayList<>();
        list.add(clockItem);
        previewView.setLiveEffectItems(list);
        previewView.onResume();

        // Each bar maps a value range onto progress that starts at 0. For example, timeTextSize
        // 250 on the 100–500 font bar gives progress 150 out of 400.
        fontSizeBar = bindSeekBar(R.id.item_font_size, R.string.clock_setting_font_size,
                100, 500, (int) timeTextSize,
                new OrdinaryClockSeekListener(this,0));
        // Converted with an int cast, which truncates: 0.359 becomes 35. copySettingsFromPreview
        // uses Math.round instead.
        xPositionBar = bindSeekBar(R.id.item_x_position, R.string.clock_setting_horizontal_position,
                LEFT, 100, clockLeftPercent >= LEFT
                        ? (int) (clockLeftPercent * 100) : 50,
                new ClockSettingCallback(this,2));
        yPositionBar = bindSeekBar(R.id.item_y_position, R.string.clock_setting_vertical_position,
                TOP, 100, clockTopPercent >= TOP
                        ? (int) (clockTopPercent * 100) : 20,
                new ClockSettingListener(this));

        dateFontSizeBar = bindSeekBar(R.id.item_date_font_size, R.string.clock_setting_date_font_size,
                20, 200, (int) dateTextSize,
                new ClockLayerListener(this));
        dateXPositionBar = bindSeekBar(R.id.item_date_x_position, R.string.clock_setting_horizontal_position,
                0, 100, dateLeftPercent >= 0
                        ? (int) (dateLeftPercent * 100) : 50,
                new OrdinaryClockSeekListener(this,1));
        dateYPositionBar = bindSeekBar(R.id.item_date_y_position, R.string.clock_setting_vertical_position,
                0, 100, dateTopPercent >= 0
                        ? (int) (dateTopPercent * 100) : 35,
                new ClockSettingCallback(this,0));

        // Each switch is set before its listener is attached, so filling in the starting state
        // fires no change callback.
        gradientSwitch.setChecked(isGradient);
        gradientSwitch.setOnCheckedChangeListener(new WallpaperCheckListener(4, this));
        gravitySwitch.setChecked(isGravity);
        gravitySwitch.setOnCheckedChangeListener(new ControlCenterTarget(4, this));
        showClockSwitch.setChecked(showClock);
        showClockSwitch.setOnCheckedChangeListener(new ShowClockListener(5, this));
        showDateSwitch.setChecked(showDate);
        showDateSwitch.setOnCheckedChangeListener(new ToggleListener(4, this));

        // Two chips share one row. If 32 dp is 96 px and 8 dp is 24 px on a 1080 px wide screen,
        // each chip is (1080 - 96 - 24) / 2 = 480 px wide.
        timeFormatContainer.removeAllViews();
        formatChips.clear();
        int fmtGap = dpToPx(8), fmtScreenW = getResources().getDisplayMetrics().widthPixels,
                fmtTotal = fmtScreenW - UiUtils.dpToPx(32, getResources().getDisplayMetrics()),
                fmtHalf = (fmtTotal - fmtGap) / 2;
        int[] fmtNames = {R.string.clock_setting_format_colon, R.string.clock_setting_format_space,
                R.string.clock_setting_format_dot, R.string.clock_setting_format_plain};
        for (int i = 0; i < 4; i++) {
            String val = formats[i];
            // A format chip shows as selected only when stack mode (clockItem.isLF) is off and its
            // format equals timeFormat.
            boolean sel = !clockItem.isLF && val.equals(timeFormat);
            TextView chip = createChip(getString(fmtNames[i]), sel);
            GridLayout.LayoutParams gp = new GridLayout.LayoutParams();
            gp.width = fmtHalf; gp.height = dpToPx(38);
            // Even-indexed chips get a right gap and odd ones none, leaving one gap between the
            // two chips of a pair.
            gp.setMargins(0, 0, i % 2 == 0 ? fmtGap : 0, fmtGap);
            chip.setLayoutParams(gp);
            chip.setOnClickListener(new ChipClickListener(7, this, val));
            timeFormatContainer.addView(chip);
            formatChips.add(chip);
        }
        // A fifth chip for stack mode, selected when clockItem.isLF is set. It uses two lines of
        // smaller text to fit the same 38 dp height. It is not in formatChips, so
        // updateFormatChips sets its state separately.
        stackFormatView = createChip(getString(R.string.clock_setting_format_stack), clockItem.isLF);
        stackFormatView.setSingleLine(false);
        stackFormatView.setLines(2);
        stackFormatView.setTextSize(11);
        stackFormatView.setIncludeFontPadding(false);
        stackFormatView.setLineSpacing(0, 1.0f);
        GridLayout.LayoutParams sgp = new GridLayout.LayoutParams();
        sgp.width = fmtHalf; sgp.height = dpToPx(38);
        sgp.setMargins(0, 0, 0, fmtGap);
        stackFormatView.setLayoutParams(sgp);
        stackFormatView.setOnClickListener(new ClickDispatcher2(27, this));
        timeFormatContainer.addView(stackFormatView);

        // Both pickers are horizontal grids with two rows and share the width rule in
        // createFontPicker.
        fontAdapter = createFontPicker(clockFontFamily);
        fontFamilyContainer.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
        fontFamilyContainer.setAdapter(fontAdapter);
        fontAdapter.fontSelectedListener = new ClockSettingCallback(this, 1);

        // When the date has no font of its own, the picker highlights "default". This matches
        // setDateFontFamily, which stores "default" as "".
        dateFontAdapter = createFontPicker(dateFontFamily.isEmpty() ? "default" : dateFontFamily);
        dateFontFamilyContainer.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
        dateFontFamilyContainer.setAdapter(dateFontAdapter);
        dateFontAdapter.fontSelectedListener = new ClockSettingListener(this);

        dateFormatContainer.removeAllViews();
        dateFormatChips.clear();
        int dateChipGap = dpToPx(8);
        int dateScreenW = getResources().getDisplayMetrics().widthPixels;
        int dateChipTotal = dateScreenW - UiUtils.dpToPx(32, getResources().getDisplayMetrics());
        int dateChipHalf = (dateChipTotal - dateChipGap) / 2;
        int[] dateFormatNames = {R.string.clock_setting_date_format_full, R.string.clock_setting_date_format_short};
        // Chip 0 stands for isAbbr false (full) and chip 1 for isAbbr true (short); a chip is
        // selected when its value equals isAbbr.
        for (int i = 0; i < 2; i++) {
            boolean val = (i == 1);
            boolean sel = val == isAbbr;
            TextView chip = createChip(getString(dateFormatNames[i]), sel);
            GridLayout.LayoutParams gp2 = new GridLayout.LayoutParams();
            gp2.width = dateChipHalf; gp2.height = dpToPx(38);
            gp2.setMargins(0, 0, i == 0 ? dateChipGap : 0, dateChipGap);
            chip.setLayoutParams(gp2);
            chip.setOnClickListener(new DateFormatClickListener(this, val));
            dateFormatContainer.addView(chip);
            dateFormatChips.add(chip);
        }

        dateColorPreview.setImageDrawable(new ColorDrawable(dateColor));
        dateColorPreview.setOnClickListener(new ClickHandler3(27, this));
        // Needs colorsLabel, colorGrid and the colour arrays, which are all set by this point.
        populateColorGrid();

        // Three buttons per row, each with a 4 dp margin on both sides, hence six gaps. If 32 dp
        // is 96 px and 4 dp is 12 px on a 1080 px screen, each button is (984 - 72) / 3 = 304 px
        // wide.
        if (presetColorsContainer != null) {
            presetColorsContainer.removeAllViews();
            DisplayMetrics dmPreset = getResources().getDisplayMetrics();
            int presetScreenW = dmPreset.widthPixels;
            int presetGap = UiUtils.dpToPx(4, dmPreset);
            int availWidth = presetScreenW - UiUtils.dpToPx(32, dmPreset);
            int itemWidth = (availWidth - presetGap * 6) / 3;
            int itemHeight = UiUtils.dpToPx(40, dmPreset);

            for (int[] palette : colorPalettes) {
                FrameLayout item = new FrameLayout(this);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.width = itemWidth;
                params.height = itemHeight;
                params.setMargins(presetGap, presetGap, presetGap, presetGap);
                item.setLayoutParams(params);

                android.graphics.drawable.GradientDrawable bg = new android.graphics.drawable.GradientDrawable();
                bg.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
                bg.setCornerRadius(UiUtils.dpToPx(20, dmPreset));
                // In gradient mode the button shows only the first two colours of its row, the
                // same count as the two gradient swatches. Otherwise it blends all four. The mode
                // is read once, when the button is built.
                if (isGradient) {
                    bg.setColors(new int[]{palette[0], palette[1]});
                    bg.setOrientation(android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT);
                } else {
                    bg.setColors(palette);
                    bg.setOrientation(android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT);
                }
                bg.setStroke(UiUtils.dpToPx(1.5f, dmPreset), 0x88FFFFFF);
                item.setBackground(bg);

                item.setOnClickListener(new ClickListener(7, this, palette));

                presetColorsContainer.addView(item);
            }
        }

        // The overlay is optional in the layout. When present, it gets the preview and a listener
        // for its layer actions.
        previewOverlay = (ClockPreviewTouchOverlay) findViewById(R.id.clock_preview_overlay);
        if (previewOverlay != null) {
            previewOverlay.setPreviewView(previewView);
            previewOverlay.setOnLayerActionListener(new ClockLayerListener(this));
        }

        // Preload fonts in the background
        Context applicationContext = getApplicationContext();
        // Font preloading runs on the shared background executor with the application context, not
        // the activity.
        if (applicationContext != null) {
            Context appContext = applicationContext.getApplicationContext();
            BackgroundExecutor.executor.execute(new FontPreloadTask(appContext, 1));
        }
        // On API 33 and up, back goes through FinishOnBackCallback; this does not save, just like
        // Cancel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    new FinishOnBackCallback(this)
            );
        }
    }

    public TextView stackFormatView;
    /**
     * True only while copySettingsFromPreview is moving the bars. The try/finally there clears it
     * even if an update throws.
     */
    public boolean suppressListeners;

    /**
     * Copies the clock and date positions from the preview clock into the fields, clockItem and
     * the bars. Negative values count as unset and are skipped. Progress is rounded, so 0.427
     * becomes 43. The size bars are offset by their minimums (100 and 20), matching bindSeekBar.
     * Does nothing until the preview has a clock.
     */
    public static void copySettingsFromPreview(OrdinaryClockSettingActivity activity) {
        SimpleOrdinaryClock clock = activity.previewView.getSimpleOrdinaryClock();
        if (clock == null) return;
        activity.suppressListeners = true;
        try {
            if (clock.clockLeftPercent >= 0) {
                activity.clockLeftPercent = clock.clockLeftPercent;
                activity.clockItem.clockLeftPercent = clock.clockLeftPercent;
                activity.xPositionBar.setProgress(Math.round(clock.clockLeftPercent * 100));
            }
            if (clock.clockTopPercent >= 0) {
                activity.clockTopPercent = clock.clockTopPercent;
                activity.clockItem.clockTopPercent = clock.clockTopPercent;
                activity.yPositionBar.setProgress(Math.round(clock.clockTopPercent * 100));
            }
            if (clock.dateLeftPercent >= 0) {
                activity.dateLeftPercent = clock.dateLeftPercent;
                activity.clockItem.dateLeftPercent = clock.dateLeftPercent;
                activity.dateXPositionBar.setProgress(Math.round(clock.dateLeftPercent * 100));
            }
            if (clock.dateTopPercent >= 0) {
                activity.dateTopPercent = clock.dateTopPercent;
                activity.clockItem.dateTopPercent = clock.dateTopPercent;
                activity.dateYPositionBar.setProgress(Math.round(clock.dateTopPercent * 100));
            }
            activity.fontSizeBar.setProgress(Math.round(activity.timeTextSize) - 100);
            activity.dateFontSizeBar.setProgress(Math.round(activity.dateTextSize) - 20);
        } finally {
            activity.suppressListeners = false;
        }
    }

    /**
     * Re-marks the chips after timeFormat or clockItem.isLF changes. In stack mode only the stack
     * chip is selected, whatever timeFormat holds.
     */
    public final void updateFormatChips() {
        boolean stack = clockItem.isLF;
        for (int i = 0; i < formatChips.size(); i++) {
            formatChips.get(i).setSelected(!stack
                    && SimpleOrdinaryClockItem.TIME_FORMATS[i].equals(timeFormat));
        }
        if (stackFormatView != null) stackFormatView.setSelected(stack);
    }

    /**
     * "default" is stored as "", and the preview clock gets "" for null, empty or "default". The
     * new date typeface is built and the clock is marked for redraw.
     */
    public final void setDateFontFamily(String font) {
        if ("default".equals(font)) font = "";
        dateFontFamily = font;
        clockItem.dateFontFamily = font;
        SimpleOrdinaryClock clock = previewView.getSimpleOrdinaryClock();
        if (clock != null) {
            clock.dateFontFamily = dateFontFamily != null && !dateFontFamily.isEmpty()
                    && !"default".equals(dateFontFamily) ? dateFontFamily : "";
            clock.updateDateTypeface();
            clock.needsRedraw = true;
        }
    }

    /**
     * Redraws the preview clock after its colours changed.
     */
    public final void updateClockPreview() {
        SimpleOrdinaryClock clock = previewView.getSimpleOrdinaryClock();
        // Does nothing if the preview has no clock yet.
        if (clock != null) {
            clock.needsRedraw = true;
        }
    }

    /**
     * Stores the name as given, while the preview clock gets "default" for an empty name. font
     * must not be null.
     */
    public final void setClockFontFamily(String font) {
        clockFontFamily = font;
        clockItem.clockFontFamily = font;
        SimpleOrdinaryClock clock = previewView.getSimpleOrdinaryClock();
        if (clock != null) {
            clock.clockFontFamily = font.isEmpty() ? "default" : font;
            clock.updateClockTypeface();
            clock.needsRedraw = true;
        }
    }

    /**
     * container must hold a tv_title and an sb view. The bar runs from 0 to max - min, and
     * SeekBarListener gets min to add back. Starting progress is currentValue - min, clamped to
     * that range: dateTextSize 250 on the 20–200 bar gives 230, clamped to 180.
     */
    public final SeekBar bindSeekBar(int containerId, int titleRes, int min, int max,
                                int currentValue, BarCallback listener) {
        View container = findViewById(containerId);
        ((TextView) container.findViewById(R.id.tv_title)).setText(titleRes);
        SeekBar sb = (SeekBar) container.findViewById(R.id.sb);
        sb.setMax(max - min);
        sb.setProgress(Math.max(0, Math.min(max - min, currentValue - min)));
        sb.setOnSeekBarChangeListener(new SeekBarListener(this, listener, min));
        return sb;
    }

    /**
     * The selector background draws the chip by its selected state, so callers change only
     * setSelected afterwards.
     */
    public final TextView createChip(String text, boolean selected) {
        TextView chip = new TextView(this);
        chip.setText(text);
        chip.setGravity(Gravity.CENTER);
        chip.setTextSize(13);
        chip.setTypeface(Typeface.DEFAULT_BOLD);
        chip.setSingleLine(true);
        chip.setTextColor(AppsCompatBase.getColor(this, R.color.clock_chip_text_color));
        chip.setBackgroundResource(R.drawable.clock_chip_selector);
        chip.setSelected(selected);
        return chip;
    }

    public final int dpToPx(float dp) {
        return UiUtils.dpToPx(dp, getResources().getDisplayMetrics());
    }

    /**
     * Sized so three and a half items plus three gaps fill the width. With 984 px available and a
     * 24 px gap, each item is (int)((984 - 72) / 3.5f) = 260 px, and a fourth item shows half.
     */
    public final FontAdapter createFontPicker(String selectedFont) {
        int gapPx = dpToPx(8);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenW = dm.widthPixels;
        int totalWidth = screenW - UiUtils.dpToPx(32, dm);
        int itemWidth = (int)((totalWidth - gapPx * 3) / 3.5f);
        int itemHeight = dpToPx(60);
        return new FontAdapter(this, ContextUtils.fontFamilies, ContextUtils.fontTitles,
                itemWidth, itemHeight, gapPx, selectedFont, typeface);
    }

    /**
     * Shows a toast, then reports through the tracker. An invalid name reports false. "default",
     * or a font FontCache already has, reports true at once. Any other font goes to
     * FontDownloadTask on the background executor with the tracker. The validity check runs first,
     * so "default" reaches the true branch only if isValidFont accepts it.
     */
    public final void loadFont(String fontFileName, boolean adjustOnline) {
        Toast.makeText(this, R.string.clock_setting_font_loading, Toast.LENGTH_SHORT).show();
        RequestTracker tracker = new RequestTracker(this, adjustOnline, fontFileName);
        if (!ContextUtils.isValidFont(fontFileName)) {
            tracker.onResult(false);
            return;
        }
        if ("default".equals(fontFileName)) {
            tracker.onResult(true);
            return;
        }
        Context applicationContext = getApplicationContext();
        if (FontCache.isFontAvailable(applicationContext, fontFileName)) {
            tracker.onResult(true);
            return;
        }
        // Not cached yet: fetch it in the background
        BackgroundExecutor.executor.execute(new FontDownloadTask(applicationContext, fontFileName, tracker, 0));
    }

    public final void setupSystemBars() {
        Window window = getWindow();
        android.view.View decorView = window.getDecorView();
        ItemKeyProvider insetsController = new ItemKeyProvider(decorView);

        final SystemBarsController systemBarsController;
        int apiLevel = Build.VERSION.SDK_INT;
        // Picks a controller by API level: 35+, 30+, 26+, or the base version.
        if (apiLevel >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            systemBarsController = new SystemBarsControllerApi35(window, insetsController);
        } else if (apiLevel >= Build.VERSION_CODES.R) {
            systemBarsController = new SystemBarsControllerApi30(window, insetsController);
        } else if (apiLevel >= Build.VERSION_CODES.O) {
            systemBarsController = new SystemBarsControllerApi26(window, insetsController);
        } else {
            systemBarsController = new SystemBarsControllerBase(window, insetsController);
        }

        systemBarsController.setAppearance(1);
        systemBarsController.apply();
        // Lays content out behind the status and navigation bars and hides the status bar.
        decorView.setSystemUiVisibility(
            android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
        );
        android.view.View rootView = findViewById(R.id.root_view);
        if(rootView != null) {
            // Clears the root's top, left and right padding and keeps its bottom padding.
            rootView.setPadding(0, 0, 0, rootView.getPaddingBottom());
        }
    }

    /**
     * Marks the chosen main tab and redraws the panels for the current sub tab.
     */
    public final void selectMainTab(int tab) {
        mainTab = tab;
        clockTab.setSelected(tab == TAB_CLOCK);
        calendarTab.setSelected(tab == TAB_CALENDAR);
        selectSubTab(subTab);
    }

    public final void selectSubTab(int sub) {
        subTab = sub;
        subTabFormat.setSelected(sub == SUB_FORMAT);
        subTabTypography.setSelected(sub == SUB_TYPOGRAPHY);
        subTabColors.setSelected(sub == SUB_COLORS);
        subTabPosition.setSelected(sub == SUB_POSITION);
        formatIndicator.setVisibility(sub == SUB_FORMAT ? View.VISIBLE : View.INVISIBLE);
        typographyIndicator.setVisibility(sub == SUB_TYPOGRAPHY ? View.VISIBLE : View.INVISIBLE);
        colorsIndicator.setVisibility(sub == SUB_COLORS ? View.VISIBLE : View.INVISIBLE);
        positionIndicator.setVisibility(sub == SUB_POSITION ? View.VISIBLE : View.INVISIBLE);

        // Exactly one of the eight panels is visible: the one matching both mainTab and sub.
        boolean isClock = (mainTab == TAB_CLOCK);
        clockFormatPanel.setVisibility(isClock && sub == SUB_FORMAT ? View.VISIBLE : View.GONE);
        clockTypographyPanel.setVisibility(isClock && sub == SUB_TYPOGRAPHY ? View.VISIBLE : View.GONE);
        clockColorsPanel.setVisibility(isClock && sub == SUB_COLORS ? View.VISIBLE : View.GONE);
        clockPositionPanel.setVisibility(isClock && sub == SUB_POSITION ? View.VISIBLE : View.GONE);
        dateFormatPanel.setVisibility(!isClock && sub == SUB_FORMAT ? View.VISIBLE : View.GONE);
        dateTypographyPanel.setVisibility(!isClock && sub == SUB_TYPOGRAPHY ? View.VISIBLE : View.GONE);
        dateColorsPanel.setVisibility(!isClock && sub == SUB_COLORS ? View.VISIBLE : View.GONE);
        datePositionPanel.setVisibility(!isClock && sub == SUB_POSITION ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds the swatches for the current isGradient: two gradient colours or four digit
     * colours. The label changes to match. If 46 dp is 138 px and 100 dp is 300 px on a 1080 px
     * screen, there are 780 / 138 = 5 columns. Four swatches then take one row, and the grid is
     * 138 px tall.
     */
    public final void populateColorGrid() {
        int baseWidth = UiUtils.dpToPx(46, getResources().getDisplayMetrics());
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenW = dm.widthPixels;
        int contentPadding = UiUtils.dpToPx(100, dm);
        int availWidth = screenW - contentPadding;
        int width = baseWidth;
        int num_column = availWidth / width;
        int count = isGradient ? 2 : 4;
        colorsLabel.setText(isGradient ? R.string.clock_setting_gradient_colors : R.string.clock_setting_digit_colors);
        // Ceiling division: 4 swatches in 3 columns gives 4/3 + 1 = 2 rows.
        int num_row = count / num_column + (count % num_column == 0 ? 0 : 1);
        colorGrid.rowCount = num_row;
        colorGrid.columnCount = num_column;
        colorGrid.requestLayout();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) colorGrid.getLayoutParams();
        lp.height = width * num_row;
        colorGrid.removeAllViews();
        LayoutInflater layoutInflater = getLayoutInflater();
        for (int i = 0; i < count; i++) {
            View colorLayout = layoutInflater.inflate(R.layout.rgb_colors_item, null, false);
            ImageView imageView = (ImageView) colorLayout.findViewById(R.id.image);
            // gradientColors needs at least two elements and digitColors at least four. Each
            // swatch listener captures the colour and index as they are now.
            int color = isGradient ? gradientColors[i] : digitColors[i];
            imageView.setImageDrawable(new ColorDrawable(color));
            imageView.setOnClickListener(new ColorSwatchListener(this, color, imageView, i));
            colorGrid.addView(colorLayout);
        }
    }



    /**
     * Done saves to cfg.txt and finishes; Cancel finishes without writing. Every other handled id
     * only switches tabs.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.done) {
            HashMap<String, Object> map = new HashMap<>();
            // The font file name is always written as "font.ttf", whatever clockFontFamily is.
            map.put("timeFont", "font.ttf");
            map.put("timeTextSize", timeTextSize);
            map.put("isGradient", isGradient);
            map.put("isGravity", isGravity);

            // Colours go in as JSON arrays of ARGB ints, in index order.
            JSONArray jColors = new JSONArray();
            for (int color : digitColors) {
                jColors.put(color);
            }
            map.put("digitColors", jColors);

            JSONArray jGradColors = new JSONArray();
            for (int color : gradientColors) {
                jGradColors.put(color);
            }
            map.put("gradientColors", jGradColors);

            map.put("clockLeftPercent", clockLeftPercent);
            map.put("clockTopPercent", clockTopPercent);
            map.put("dateTextSize", dateTextSize);
            map.put("dateColor", dateColor);
            map.put("dateLeftPercent", dateLeftPercent);
            map.put("dateTopPercent", dateTopPercent);

            // These settings have no editable field here, so they are passed through from
            // clockItem as received.
            map.put("isAlpha", clockItem.isAlpha);
            map.put("alphaType", clockItem.alphaType);
            map.put("startAlpha", clockItem.startAlpha);
            map.put("endAlpha", clockItem.endAlpha);
            map.put("glassType", clockItem.glassType);
            map.put("clockWidthScale", clockItem.clockWidthScale);
            map.put("clockHeightScale", clockItem.clockHeightScale);
            map.put("gradientType", clockItem.gradientType);

            map.put("isLF", clockItem.isLF);
            map.put("clockRotation", clockItem.clockRotation);
            map.put("dateRotation", clockItem.dateRotation);

            map.put("isAbbr", isAbbr);
            map.put("timeFormat", timeFormat);
            map.put("clockFontFamily", clockFontFamily);
            map.put("showClock", showClock);
            map.put("showDate", showDate);
            map.put("dateFontFamily", dateFontFamily);

            // Builds the path as wallpaper dir + separator + "cfg.txt", with the name createIntent
            // stored; if no name is stored, the name is "".
            SharedPreferences prefs = CollectionUtils3.prefs(this);
            String name = prefs.getString("pref_live_clock_wallpaper_name", "");
            StringBuilder dirBuilder = new StringBuilder();
            dirBuilder.append(AppsCompatBase.getWallpaperDir(this, name));
            String wallpaperPath = StringBuilderUtils.appendTwoAndString(dirBuilder, File.separator, "cfg.txt");
            
            // If cfg.txt is missing, nothing is written. The activity still finishes.
            if(FileChecker.exists(wallpaperPath)) {
                try {
                    String jsonStr = UiUtils.readFile(wallpaperPath);
                    JSONObject cfgObj = new JSONObject(jsonStr);
                    JSONArray effectsArray = cfgObj.getJSONArray("effects");
                    
                    for(int i = 0; i < effectsArray.length(); i++) {
                        JSONObject effectObj = effectsArray.getJSONObject(i);
                        // Only the first effect whose effectClass is "bg_clock" is updated. Other
                        // keys of that effect and all other effects are kept, and the whole object
                        // is written back.
                        if("bg_clock".equals(effectObj.optString("effectClass"))) {
                            effectObj.put("timeFont", map.get("timeFont"));
                            effectObj.put("timeTextSize", map.get("timeTextSize"));
                            effectObj.put("isGradient", map.get("isGradient"));
                            effectObj.put("isGravity", map.get("isGravity"));
                            effectObj.put("digitColors", map.get("digitColors"));
                            effectObj.put("gradientColors", map.get("gradientColors"));
                            effectObj.put("clockLeftPercent", map.get("clockLeftPercent"));
                            effectObj.put("clockTopPercent", map.get("clockTopPercent"));
                            effectObj.put("clockWidthScale", map.get("clockWidthScale"));
                            effectObj.put("clockHeightScale", map.get("clockHeightScale"));
                            effectObj.put("gradientType", map.get("gradientType"));
                            effectObj.put("isAlpha", map.get("isAlpha"));
                            effectObj.put("alphaType", map.get("alphaType"));
                            effectObj.put("startAlpha", map.get("startAlpha"));
                            effectObj.put("endAlpha", map.get("endAlpha"));
                            effectObj.put("glassType", map.get("glassType"));
                            effectObj.put("isLF", map.get("isLF"));
                            effectObj.put("clockRotation", map.get("clockRotation"));
                            effectObj.put("dateRotation", map.get("dateRotation"));
                            effectObj.put("dateTextSize", map.get("dateTextSize"));
                            effectObj.put("dateColor", map.get("dateColor"));
                            effectObj.put("dateLeftPercent", map.get("dateLeftPercent"));
                            effectObj.put("dateTopPercent", map.get("dateTopPercent"));
                            effectObj.put("isAbbr", map.get("isAbbr"));
                            effectObj.put("timeFormat", map.get("timeFormat"));
                            effectObj.put("clockFontFamily", map.get("clockFontFamily"));
                            effectObj.put("showClock", map.get("showClock"));
                            effectObj.put("showDate", map.get("showDate"));
                            effectObj.put("dateFontFamily", map.get("dateFontFamily"));
                            break;
                        }
                    }
                    UiUtils.writeFile(wallpaperPath, cfgObj.toString());
                } catch(JSONException e) {
                    e.printStackTrace();
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
            finish();
        } else if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.tab_clock) {
            selectMainTab(TAB_CLOCK);
        } else if (id == R.id.tab_calendar) {
            selectMainTab(TAB_CALENDAR);
        } else if (id == R.id.sub_tab_format) {
            selectSubTab(SUB_FORMAT);
        } else if (id == R.id.sub_tab_typography) {
            selectSubTab(SUB_TYPOGRAPHY);
        } else if (id == R.id.sub_tab_colors) {
            selectSubTab(SUB_COLORS);
        } else if (id == R.id.sub_tab_position) {
            selectSubTab(SUB_POSITION);
        }
    }

    /**
     * Hands root_view to the inherited inset handling without the passed arguments. It then
     * attaches inset listeners to the bottom button row and to root_view, and adds the status-bar
     * placeholder to insetViews.
     */
    @Override
    public final void applyWindowInsets(View activity, boolean currentInsets) {
        View topButton = findViewById(R.id.root_view);
        super.applyWindowInsets(topButton, false);
        final View bottomSection = findViewById(R.id.button_container);
        if (bottomSection != null) {
            // Read once, before the listener is attached, so PaddingInsetsListener receives the
            // layout's own bottom padding.
            final int initialPadding = bottomSection.getPaddingBottom();
            ViewInsetsCompat.setListener(bottomSection, new PaddingInsetsListener(this, initialPadding));
        }
        
        View statusBarView = findViewById(R.id.status_bar_placeholder);

        if (statusBarView != null) {
            insetViews.add(statusBarView);
        }
        if (topButton != null) {
            ViewInsetsCompat.setListener(topButton, new PreviewLoader(6));
        }
    }

    /**
     * Passes resume on to the preview view after the activity resumes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        previewView.onResume();
    }

    /**
     * Passes pause on to the preview view.
     */
    @Override
    public final void onPause() {
        super.onPause();
        previewView.onPause();
    }

    /**
     * Detaches the preview from the overlay before releasing the preview.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (previewOverlay != null) {
            previewOverlay.setPreviewView(null);
        }
        previewView.release();
    }

    /**
     * Applies the system-bar setup again each time the window regains focus.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            setupSystemBars();
        }
    }

}
