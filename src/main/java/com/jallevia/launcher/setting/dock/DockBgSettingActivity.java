/*
 * Runs the dock background settings screen: it loads the saved dock options from shared
 * preferences, shows a list of dock items on a background drawable as a preview, and writes the
 * options back in onPause. LauncherUtilities.isDebugOverlay chooses between two layouts. With it,
 * the shape choices are hidden, auto colour, height, corner and margin sliders appear, and the
 * preview uses a RoundedDrawable rebuilt by updateBackgroundDrawable. Without it, those sliders
 * are hidden and the preview uses a DockDrawable whose shape, alpha and navigation bar flag are
 * set directly. The fields are the state shared by onCreate, the click, radio and seek bar
 * callbacks and onPause: each handler updates a field and then refreshes the drawable that reads
 * it.
 */
package com.jallevia.launcher.setting.dock;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.colorpicker.ColorPickerPreference;
import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.views.DefaultSeekBar;

import java.util.HashMap;

import unnamed.AnimatorPair;
import unnamed.AppLogger;
import unnamed.BaseActivity2;
import unnamed.DisplaySettings;
import unnamed.CollectionUtils3;
import unnamed.ThemePrefs;
import unnamed.ContrastUtils;
import unnamed.ControlCenterTarget;
import unnamed.DockDrawable;
import unnamed.DockPreviewAdapter;
import unnamed.FeatureChecks;
import unnamed.HeightSeekBarListener;
import unnamed.LauncherAppState;
import unnamed.LauncherUtilities;
import unnamed.PreferenceChangeHandler2;
import unnamed.PreferenceHelper;
import unnamed.PrimeHelper;
import unnamed.RoundedDrawable;
import unnamed.SeekBarChangeHandler;
import unnamed.SettingsSeekBarListener;
import unnamed.SwatchDrawable;
import unnamed.WallpaperCheckListener;
import unnamed.WidthMarginListener;

public class DockBgSettingActivity extends BaseActivity2 implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

    public static final int initialState = 0;

    public boolean backgroundEnabled;
    public CompoundButton enableToggle;
    public View disabledSettingView;
    public TextView shapeTitle;
    public RadioGroup shapeGroup;
    public View shapeLine;
    public TextView colorTitle;
    public ImageView colorIcon;
    public RadioButton platformRadio;
    public RadioButton rectangleRadio;
    public RadioButton roundRadio;
    public RadioButton arcRadio;
    public RadioButton halfRoundRadio;
    public TextView alphaSeekBarTitle;
    /**
     * Shape code stored under pref_dock_background_shape: 1 platform, 2 rectangle, 3 round, 4 arc,
     * 5 half round, as mapped in onCheckedChanged and onCreate.
     */
    public int shapeType;
    /**
     * Slider value from 0 to 100, read as transparency. Alpha is (100 - alphaProgress) / 100 of
     * 255, so 83 gives 0.17 × 255 = 43.35, truncated to 43.
     */
    public int alphaProgress;
    public int dockColor;
    /**
     * Preview dock height in pixels before heightScale is applied, set in onCreate from the first
     * preview drawable or to 100 dp.
     */
    public int dockHeight;

    public boolean navigationBarEnabled;
    /**
     * Stays 0 when the device has no navigation bar, so the preview padding, the preview height
     * and the background bounds then add nothing.
     */
    public int navigationBarHeight;
    public CompoundButton navigationBarToggle;
    public View autoContainer;
    public boolean colorAuto;
    public RadioButton autoRadio;
    public RadioButton customRadio;
    /**
     * Loaded from and saved to preferences only in isDebugOverlay mode. Otherwise these stay 0, as
     * do bottomMargin and widthMargin, so updatePreviewMargins sets zero margins.
     */
    public float heightScale;
    public float bottomMarginScale;
    public float widthMarginScale;
    /**
     * Base margins in pixels from the device profile, multiplied by the scale fields in
     * updatePreviewMargins.
     */
    public int bottomMargin;
    public int widthMargin;
    public ImageView autoBlackIcon;
    public ImageView autoWhiteIcon;
    public DefaultSeekBar heightSeekBar;
    public DefaultSeekBar bottomMarginSeekBar;
    public DefaultSeekBar widthMarginSeekBar;
    public SeekBar alphaSeekBar;
    public TextView progressText;
    public RecyclerView previewRecyclerView;
    public float cornerScale;
    public DefaultSeekBar cornerSeekBar;
    /**
     * Preview background in isDebugOverlay mode, created on first use by updateBackgroundDrawable.
     */
    public RoundedDrawable dockBackgroundDrawable;
    /**
     * Reused on each update instead of allocated per call; only its bottom value is ever set.
     */
    public final RectF backgroundBounds = new RectF();
    public boolean nightMode;
    /**
     * Preview background when isDebugOverlay is not set; its shape, alpha and navigation bar flag
     * are changed in place and then invalidated.
     */
    public DockDrawable dockBackground;
    /**
     * Layout params of the preview list, kept so margin and height changes edit the same object
     * and reapply it.
     */
    public ViewGroup.MarginLayoutParams previewLayoutParams;

    @Override
    public final int getThemeColor() {
        return CollectionUtils3.getAttrColor(this, R.attr.settingColor);
    }

    /**
     * Enables or disables the dock controls together with the main switch. The alpha slider, its
     * title and the colour icon also need colorAuto to be false, because the automatic colour
     * ignores dockColor and alphaProgress. Disabling also removes click listeners, selector
     * backgrounds and clickability; enabling restores them.
     */
    public final void setControlsEnabled(boolean enabled) {
        shapeTitle.setEnabled(enabled);
        colorTitle.setEnabled(enabled);
        alphaSeekBarTitle.setEnabled(enabled && !colorAuto);
        navigationBarToggle.setEnabled(enabled);
        shapeGroup.setEnabled(enabled);
        colorIcon.setEnabled(enabled && !colorAuto);

        autoRadio.setEnabled(enabled);
        customRadio.setEnabled(enabled);
        alphaSeekBar.setEnabled(enabled && !colorAuto);
        navigationBarToggle.setEnabled(enabled);
        cornerSeekBar.setEnabled(enabled);
        // Each button is set on its own, because enabling or disabling a RadioGroup does not pass
        // the state to its children.
        for (int i = 0; i < shapeGroup.getChildCount(); i++) {
            shapeGroup.getChildAt(i).setEnabled(enabled);
        }

        if (enabled) {
            colorIcon.setOnClickListener(this);
            navigationBarToggle.setOnClickListener(this);

            platformRadio.setBackgroundResource(R.drawable.dock_bg_button_selector);
            rectangleRadio.setBackgroundResource(R.drawable.dock_bg_button_selector);
            roundRadio.setBackgroundResource(R.drawable.dock_bg_button_selector);
            halfRoundRadio.setBackgroundResource(R.drawable.dock_bg_button_selector);
            arcRadio.setBackgroundResource(R.drawable.dock_bg_button_selector);
            navigationBarToggle.setBackgroundResource(R.drawable.dock_bg_button_selector);

            platformRadio.setClickable(true);
            rectangleRadio.setClickable(true);
            roundRadio.setClickable(true);
            halfRoundRadio.setClickable(true);
            arcRadio.setClickable(true);
        } else {
            colorIcon.setOnClickListener(null);
            navigationBarToggle.setOnClickListener(null);

            platformRadio.setBackgroundDrawable(null);
            rectangleRadio.setBackgroundDrawable(null);
            roundRadio.setBackgroundDrawable(null);
            halfRoundRadio.setBackgroundDrawable(null);
            arcRadio.setBackgroundDrawable(null);
            navigationBarToggle.setBackgroundDrawable(null);

            platformRadio.setClickable(false);
            rectangleRadio.setClickable(false);
            roundRadio.setClickable(false);
            halfRoundRadio.setClickable(false);
            arcRadio.setClickable(false);
            colorIcon.setClickable(false);
            navigationBarToggle.setClickable(false);
        }
    }

    /**
     * Rebuilds the isDebugOverlay preview background from the current fields and is called after
     * any change that affects it. Field d receives dockHeight × heightScale × cornerScale, for
     * example 200 × 1.0 × 0.45 = 90.
     */
    public final void updateBackgroundDrawable() {
        if (dockBackgroundDrawable == null) {
            dockBackgroundDrawable = new RoundedDrawable();
        }
        dockBackgroundDrawable.d = dockHeight * heightScale * cornerScale;
        dockBackgroundDrawable.invalidateSelf();
        // With the background switched off, alpha 0 hides it and both colour branches are skipped.
        if (!backgroundEnabled) {
            dockBackgroundDrawable.setAlpha(0);
        } else if (colorAuto) {
            // The automatic colour depends only on the theme: translucent black at night,
            // translucent white by day.
            int color = nightMode ? 0x50000000 : 0x40ffffff;
            dockBackgroundDrawable.a(color);
        } else {
            // Custom colour is dockColor with the slider's alpha applied; for example,
            // alphaProgress 83 gives alpha 43.
            int alpha = (int) (((100 - alphaProgress) / 100.0f) * 255);
            int color = ContrastUtils.withAlpha(dockColor, alpha);
            dockBackgroundDrawable.a(color);
        }
        // When the navigation bar option is off, the bottom value carries the navigation bar
        // height; when it is on, the value is 0. The RectF is then handed to the drawable's field
        // e.
        float navigationBarSize = navigationBarEnabled ? 0f : navigationBarHeight;
        backgroundBounds.set(0, 0, 0, navigationBarSize);
        dockBackgroundDrawable.e = backgroundBounds;
        dockBackgroundDrawable.invalidateSelf();
    }

    /**
     * Applies the scaled margins to the preview list, truncated to whole pixels: widthMargin 40 at
     * scale 1.5 gives 60 on each side. setLayoutParams is needed for the view to take up the
     * changed object.
     */
    public final void updatePreviewMargins() {
        int margin2 = (int) (widthMargin * widthMarginScale);
        int bottomMargin2 = (int) (bottomMargin * bottomMarginScale);
        previewLayoutParams.leftMargin = margin2;
        previewLayoutParams.rightMargin = margin2;
        previewLayoutParams.bottomMargin = bottomMargin2;
        previewRecyclerView.setLayoutParams(previewLayoutParams);
    }

    /**
     * Maps the checked radio id to a shape code. It stores the code in shapeType for onPause and
     * pushes it to the DockDrawable. An unknown id changes only the toggle's enabled state.
     */
    @Override
    public final void onCheckedChanged(final RadioGroup group, final int checkedId) {
        // Every shape except platform allows the navigation bar toggle. The toggle follows the
        // background switch here and is turned off again only for platform.
        navigationBarToggle.setEnabled(backgroundEnabled);

        if (checkedId == R.id.shape_platform) {
            shapeType = 1;
            this.dockBackground.shape = shapeType;
            this.dockBackground.invalidateSelf();
            navigationBarToggle.setEnabled(false);
        } else if (checkedId == R.id.shape_rectangle) {
            shapeType = 2;
            this.dockBackground.shape = shapeType;
            this.dockBackground.invalidateSelf();
        } else if (checkedId == R.id.shape_round) {
            shapeType = 3;
            this.dockBackground.shape = shapeType;
            this.dockBackground.invalidateSelf();
        } else if (checkedId == R.id.shape_half_round) {
            shapeType = 5;
            this.dockBackground.shape = shapeType;
            this.dockBackground.invalidateSelf();
        } else if (checkedId == R.id.shape_arc) {
            shapeType = 4;
            this.dockBackground.shape = shapeType;
            this.dockBackground.invalidateSelf();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dock_bg_enable) {
            // A CompoundButton toggles itself before this listener runs, so this call undoes that
            // toggle. The switch then changes only through the setChecked below, and a user
            // without premium sees the paywall with the switch unchanged.
            enableToggle.setChecked(!enableToggle.isChecked());
            if (!FeatureChecks.isPremiumUser(this)) {
                PrimeHelper.showPaywall(this);
                return;
            }
            backgroundEnabled = !backgroundEnabled;
            enableToggle.setChecked(backgroundEnabled);
            setControlsEnabled(backgroundEnabled);
            // Copies the slider's alpha onto the DockDrawable, or hides it with alpha 0 when the
            // background is switched off.
            if (backgroundEnabled) {
                int alpha = (int) (((100 - alphaProgress) / 100.0f) * 255);
                dockBackground.setAlpha(alpha);
            } else {
                dockBackground.setAlpha(0);
            }
            updateBackgroundDrawable();
        } else if (id == R.id.dock_color_icon) {
            // Opens a colour picker for pref_dock_background_color, seeded with the stored colour;
            // the picked value comes back through PreferenceChangeHandler2.
            ColorPickerPreference pref = new ColorPickerPreference(this);
            pref.setKey("pref_dock_background_color");
            pref.f = true;
            pref.e = false;
            pref.d(ThemePrefs.getDockBackgroundColor(this));
            pref.f();
            pref.setOnPreferenceChangeListener(new PreferenceChangeHandler2(this, 2));
        } else if (id == R.id.dock_navigation_bar) {
            // The navigation bar flag is always sent to the DockDrawable. The RoundedDrawable is
            // rebuilt only in isDebugOverlay mode, where it is the visible preview.
            navigationBarEnabled = !navigationBarEnabled;
            navigationBarToggle.setChecked(navigationBarEnabled);
            dockBackground.navigationBar = navigationBarEnabled;
            dockBackground.invalidateSelf();
            if (LauncherUtilities.isDebugOverlay) {
                updateBackgroundDrawable();
            }
        } else if (id == R.id.disabled_dock_bg_setting_view) {
            // Taps on the disabled settings view show a toast while the background is off and do
            // nothing otherwise.
            if (!backgroundEnabled) {
                Toast.makeText(getApplicationContext(), R.string.enable_dock_bg_first, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Order matters here. The theme is set before setContentView so the layout inflates with it.
     * Views are looked up before setControlsEnabled uses them. The DockDrawable is built before
     * shapeGroup.check fires onCheckedChanged, which writes to it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nightMode = ThemePrefs.isNightModeEnabled(this);

        // In isDebugOverlay mode, both day and night set a theme; otherwise only night mode
        // replaces the current theme.
        if (LauncherUtilities.isDebugOverlay) {
            if (!nightMode) {
                setTheme(R.style.DockSettingStyle_I);
            } else {
                setTheme(R.style.DockSettingNightStyle);
            }
        } else if (nightMode) {
            setTheme(R.style.DockSettingNightStyle);
        }
        
        setContentView(R.layout.dock_bg_setting);

        if (LauncherUtilities.isDebugOverlay) {
            DisplaySettings deviceProfile = (DisplaySettings) LauncherAppState.getInstance(this).model.metrics;

            colorAuto = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_dock_color_auto", true);
            heightScale = PreferenceManager.getDefaultSharedPreferences(this).getFloat("pref_dock_height_scale", 1.0f);
            cornerScale = PreferenceManager.getDefaultSharedPreferences(this).getFloat("pref_dock_corner_scale", 0.45f);
            bottomMarginScale = PreferenceManager.getDefaultSharedPreferences(this).getFloat("pref_dock_bottom_margin_scale", 1.0f);
            widthMarginScale = PreferenceManager.getDefaultSharedPreferences(this).getFloat("pref_dock_width_margin_scale", 1.0f);
            bottomMargin = deviceProfile.bottomMarginDefault;
            // When the profile has no bottom margin, the width margin is used for both.
            if (bottomMargin == 0) {
                bottomMargin = deviceProfile.widthMarginDefault;
            }
            widthMargin = deviceProfile.widthMarginDefault;

            AppLogger.logger.log("DockBgSettingActivity");
            AnimatorPair.flush();
            AppLogger.logger.log("DockBgSettingActivity");
            AnimatorPair.flush();
        }

        // Enable switch
        enableToggle = findViewById(R.id.dock_bg_enable);
        enableToggle.setOnClickListener(this);

        // Disabled setting view
        disabledSettingView = findViewById(R.id.disabled_dock_bg_setting_view);
        disabledSettingView.setOnClickListener(this);

        // Shape
        shapeTitle = findViewById(R.id.shape_title);
        shapeGroup = findViewById(R.id.dock_shape_group);
        shapeLine = findViewById(R.id.shape_line);

        // Color
        colorTitle = findViewById(R.id.color_title);
        colorIcon = findViewById(R.id.dock_color_icon);

        autoContainer = findViewById(R.id.auto_container);
        autoRadio = findViewById(R.id.auto);
        customRadio = findViewById(R.id.custom);
        // The left compound drawables of both radios are resized to 20 dp squares.
        // setCompoundDrawables uses the bounds as given, which is why setBounds comes first.
        int iconSize = LauncherUtilities.dpToPx(20, getResources().getDisplayMetrics());
        Drawable[] autoDrawables = autoRadio.getCompoundDrawables();
        if (autoDrawables[0] != null) {
            autoDrawables[0].setBounds(0, 0, iconSize, iconSize);
            autoRadio.setCompoundDrawables(autoDrawables[0], null, null, null);
        }
        Drawable[] customDrawables = customRadio.getCompoundDrawables();
        if (customDrawables[0] != null) {
            customDrawables[0].setBounds(0, 0, iconSize, iconSize);
            customRadio.setCompoundDrawables(customDrawables[0], null, null, null);
        }
        autoBlackIcon = findViewById(R.id.auto_black);
        autoWhiteIcon = findViewById(R.id.auto_white);

        heightSeekBar = findViewById(R.id.height_seekBar);
        bottomMarginSeekBar = findViewById(R.id.bottom_margin_seekBar);
        widthMarginSeekBar = findViewById(R.id.width_margin_seekBar);
        cornerSeekBar = findViewById(R.id.corner_seekBar);

        if (LauncherUtilities.isDebugOverlay) {
            shapeTitle.setVisibility(View.GONE);
            shapeGroup.setVisibility(View.GONE);
            shapeLine.setVisibility(View.GONE);

            autoBlackIcon.setImageDrawable(new SwatchDrawable(getResources(), Color.BLACK));
            autoWhiteIcon.setImageDrawable(new SwatchDrawable(getResources(), Color.WHITE));

            autoRadio.setChecked(colorAuto);
            customRadio.setChecked(!colorAuto);
            colorIcon.setEnabled(!colorAuto);

            autoRadio.setOnCheckedChangeListener(new WallpaperCheckListener(1, this));
            customRadio.setOnCheckedChangeListener(new ControlCenterTarget(1, this));

            // Maps heightScale from 0.67 to 1.50 onto 0 to 100. The default 1.0 gives (0.33 /
            // 0.83) × 100 ≈ 39.76, truncated to 39, which is the default progress.
            float percent = (heightScale - 0.67f) / 0.83f;
            heightSeekBar.setMax(100);
            heightSeekBar.setProgress((int) (percent * 100));
            heightSeekBar.setDefaultProgress(39);
            heightSeekBar.setOnSeekBarChangeListener(new HeightSeekBarListener(2, this));

            // Maps cornerScale from 0 to 0.5 onto 0 to 100; the default 0.45 gives 90, which is
            // the default progress.
            float percent2 = (cornerScale - 0.0f) / 0.5f;
            cornerSeekBar.setMax(100);
            cornerSeekBar.setProgress((int) (percent2 * 100));
            cornerSeekBar.setDefaultProgress(90);
            cornerSeekBar.setOnSeekBarChangeListener(new SettingsSeekBarListener(3, this));

            // Margin sliders store scale × 100 over a 0 to 300 range, so the scale runs from 0 to
            // 3 and 100 keeps the profile margin unchanged.
            bottomMarginSeekBar.setMax(300);
            bottomMarginSeekBar.setProgress((int) (bottomMarginScale * 100));
            bottomMarginSeekBar.setDefaultProgress(100);
            bottomMarginSeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(3, this));

            widthMarginSeekBar.setMax(300);
            widthMarginSeekBar.setProgress((int) (widthMarginScale * 100));
            widthMarginSeekBar.setDefaultProgress(100);
            widthMarginSeekBar.setOnSeekBarChangeListener(new WidthMarginListener(0, this));

        } else {
            // Without isDebugOverlay, the auto/custom choice and the slider containers are hidden;
            // each container is hidden only if findViewById returns it.
            autoContainer.setVisibility(View.GONE);
            customRadio.setVisibility(View.GONE);

            View dockHeightContainer = findViewById(R.id.dock_height_container);
            if (dockHeightContainer != null) {
                dockHeightContainer.setVisibility(View.GONE);
            }
            View bottomMarginContainer = findViewById(R.id.bottom_margin_container);
            if (bottomMarginContainer != null) {
                bottomMarginContainer.setVisibility(View.GONE);
            }
            View widthMarginContainer = findViewById(R.id.width_margin_container);
            if (widthMarginContainer != null) {
                widthMarginContainer.setVisibility(View.GONE);
            }
            View cornerContainer = findViewById(R.id.corner_container);
            if (cornerContainer != null) {
                cornerContainer.setVisibility(View.GONE);
            }
        }

        shapeGroup.setOnCheckedChangeListener(this);
        platformRadio = findViewById(R.id.shape_platform);
        rectangleRadio = findViewById(R.id.shape_rectangle);
        roundRadio = findViewById(R.id.shape_round);
        halfRoundRadio = findViewById(R.id.shape_half_round);
        arcRadio = findViewById(R.id.shape_arc);

        // Alpha
        alphaSeekBarTitle = findViewById(R.id.alpha_seekBar_title);
        alphaSeekBar = findViewById(R.id.dock_alpha_seekBar);
        alphaSeekBar.setOnSeekBarChangeListener(this);
        progressText = findViewById(R.id.seekbar_progress);

        // Preview
        FrameLayout previewContent = findViewById(R.id.preview_content);
        previewRecyclerView = findViewById(R.id.dock_preview_recyclerView);

        navigationBarToggle = findViewById(R.id.dock_navigation_bar);
        // Without a navigation bar, the toggle is hidden and navigationBarHeight stays 0. With
        // one, the preview list is padded at the bottom by the bar's height.
        if (!LauncherUtilities.hasNavigationBar(this)) {
            navigationBarToggle.setVisibility(View.GONE);
        } else {
            navigationBarHeight = LauncherUtilities.getNavigationBarHeight(getResources());
            previewRecyclerView.setPadding(0, 0, 0, navigationBarHeight);
        }

        previewLayoutParams = (ViewGroup.MarginLayoutParams) previewRecyclerView.getLayoutParams();

        // Preview drawables come from the application's valueMap, and useTopMargin follows
        // appReady.
        LauncherApplication launcherApplication = (LauncherApplication) getApplication();
        HashMap<Integer, Drawable> valueMap = launcherApplication.valueMap;
        DockPreviewAdapter dockPreviewAdapter = new DockPreviewAdapter();
        dockPreviewAdapter.activity = this;
        dockPreviewAdapter.previews = valueMap;
        dockPreviewAdapter.useTopMargin = launcherApplication.appReady;

        // With no preview drawables, the list keeps its layout height and dockHeight stays 0.
        if (valueMap.size() > 0) {
            previewRecyclerView.setLayoutManager(new GridLayoutManager(valueMap.size()));
            Drawable dockItemDrawable = valueMap.get(0);
            if (dockItemDrawable != null) {
                // The first drawable's height is taken as 0.67 of the dock height, so a 134 px
                // drawable gives a 200 px dock; if that drawable is missing, 100 dp is used
                // instead.
                dockHeight = (int) (dockItemDrawable.getIntrinsicHeight() / 0.67f);
            } else {
                dockHeight = LauncherUtilities.dpToPx(100, getResources().getDisplayMetrics());
            }
            if (LauncherUtilities.isDebugOverlay) {
                // Height adds the navigation bar so the bottom padding does not eat into the dock:
                // 200 × 1.2 + 48 = 288 px.
                previewLayoutParams.height = (int) (dockHeight * heightScale) + navigationBarHeight;
                previewRecyclerView.setLayoutParams(previewLayoutParams);
            } else {
                previewLayoutParams.height = dockHeight + navigationBarHeight;
                previewRecyclerView.setLayoutParams(previewLayoutParams);
            }
        }

        previewRecyclerView.setAdapter(dockPreviewAdapter);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Background
        if (LauncherUtilities.isDebugOverlay) {
            // The default shape is round (3) in isDebugOverlay mode and platform (1) otherwise.
            shapeType = sharedPreferences.getInt("pref_dock_background_shape", 3);
        } else {
            shapeType = sharedPreferences.getInt("pref_dock_background_shape", 1);
        }

        dockColor = ThemePrefs.getDockBackgroundColor(this);
        alphaProgress = PreferenceManager.getDefaultSharedPreferences(this).getInt("pref_dock_background_alpha", 83);
        backgroundEnabled = ThemePrefs.isDockBackgroundEnabled(this);
        navigationBarEnabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_dock_navigation_bar_enable", false);

        // Alpha for the new DockDrawable, using the same formula as onProgressChanged.
        int alpha = (int) ((100 - alphaProgress) / 100.0f * 255);

        dockBackground = new DockDrawable(this, shapeType, dockColor, alpha, navigationBarEnabled);

        enableToggle.setChecked(backgroundEnabled);
        // setControlsEnabled reads colorAuto, which was loaded above only in isDebugOverlay mode.
        setControlsEnabled(backgroundEnabled);

        int checkId;
        // Unknown codes fall to the default case and select the platform button.
        switch (shapeType) {
            default:
            case 1:
                checkId = R.id.shape_platform;
                break;
            case 2:
                checkId = R.id.shape_rectangle;
                break;
            case 3:
                checkId = R.id.shape_round;
                break;
            case 4:
                checkId = R.id.shape_arc;
                break;
            case 5:
                checkId = R.id.shape_half_round;
                break;
        }
        shapeGroup.check(checkId);

        colorIcon.setImageDrawable(new SwatchDrawable(getResources(), dockColor));
        alphaSeekBar.setProgress(alphaProgress);

        progressText.setText(String.format(getResources().getString(R.string.dock_alpha_progress), alphaProgress));

        updateBackgroundDrawable();
        updatePreviewMargins();

        // In isDebugOverlay mode, the DockDrawable's alpha is recomputed on a 0 to 173 scale, so
        // 83 gives 29. This runs after updateBackgroundDrawable and does not touch the
        // RoundedDrawable.
        if (!backgroundEnabled) {
            dockBackground.setAlpha(0);
        } else {
            if (LauncherUtilities.isDebugOverlay) {
                alphaProgress = PreferenceManager.getDefaultSharedPreferences(this).getInt("pref_dock_background_alpha", 83);
                alpha = (int) ((100 - alphaProgress) / 100.0f * 173);
                dockBackground.setAlpha(alpha);
            }
        }

        // Only one of the two drawables becomes the preview background.
        if (LauncherUtilities.isDebugOverlay) {
            previewRecyclerView.setBackgroundDrawable(dockBackgroundDrawable);
        } else {
            previewRecyclerView.setBackgroundDrawable(dockBackground);
        }

        navigationBarToggle.setChecked(navigationBarEnabled);

        // The DockDrawable is marked ready and redrawn only after its shape, colour, alpha and
        // navigation bar flag are all in place.
        dockBackground.ready = true;
        dockBackground.invalidateSelf();
    }

    /**
     * Saves every option on each pause, whether or not it changed, and sets
     * Launcher.settingsChanged. The auto colour and scale preferences are written only in
     * isDebugOverlay mode, which is also the only mode that reads them.
     */
    @Override
    public final void onPause() {
        super.onPause();

        PreferenceHelper.getInstance(this).putBoolean(PreferenceHelper.getPrefName(this), "pref_dock_background_enable", backgroundEnabled);
        // putInt takes the value first and the key last, unlike putBoolean.
        PreferenceHelper.getInstance(this).putInt(shapeType, PreferenceHelper.getPrefName(this), "pref_dock_background_shape");
        ThemePrefs.setDockBackgroundColor(this, dockColor);
        PreferenceHelper.getInstance(this).putInt(alphaProgress, PreferenceHelper.getPrefName(this), "pref_dock_background_alpha");
        PreferenceHelper.getInstance(this).putBoolean(PreferenceHelper.getPrefName(this), "pref_dock_navigation_bar_enable", navigationBarEnabled);
        Launcher.settingsChanged = true;

        if (LauncherUtilities.isDebugOverlay) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("pref_dock_color_auto", colorAuto).apply();
            PreferenceManager.getDefaultSharedPreferences(this).edit().putFloat("pref_dock_height_scale", heightScale).apply();
            PreferenceManager.getDefaultSharedPreferences(this).edit().putFloat("pref_dock_bottom_margin_scale", bottomMarginScale).apply();
            PreferenceManager.getDefaultSharedPreferences(this).edit().putFloat("pref_dock_width_margin_scale", widthMarginScale).apply();
            PreferenceManager.getDefaultSharedPreferences(this).edit().putFloat("pref_dock_corner_scale", cornerScale).apply();
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Only alphaSeekBar uses this activity as its listener, so seekBar is not checked. It updates
     * the label, then rebuilds the RoundedDrawable in isDebugOverlay mode or sets the computed
     * alpha on the DockDrawable otherwise.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        alphaProgress = progress;
        progressText.setText(String.format(getResources().getString(R.string.dock_alpha_progress), alphaProgress));
        int alpha = (int) ((100 - alphaProgress) / 100.0f * 255);
        if (LauncherUtilities.isDebugOverlay) {
            updateBackgroundDrawable();
        } else {
            dockBackground.setAlpha(alpha);
        }
    }
}
