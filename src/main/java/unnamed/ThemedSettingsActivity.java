/*
 * Android settings activity that picks a theme from the stored launcher model and night-mode
 * setting before the base onCreate runs, then in onPostCreate colors the root view, trims list
 * padding and dividers, and tints the toolbar and status bar. onCreate fills themeName and
 * nightMode, which getToolbarColor and onPostCreate read later, so those must run after onCreate
 * to see the stored values. getToolbarColor yields one color that onPostCreate uses for the
 * toolbar background and, after an opacity check, to choose dark or light status bar text.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.annotation.ColorInt;

import com.model.x.launcher.R;

import java.util.WeakHashMap;

/**
 * Settings activity that applies the theme matching the selected launcher model and night mode.
 */
public abstract class ThemedSettingsActivity extends BaseSettingsActivity {

    /**
     * Holds the normal model name until onCreate overwrites it; every branch below compares
     * against these exact strings.
     */
    public String themeName = "launcher_model_normal";
    public boolean nightMode = false;

    public ThemedSettingsActivity() {
        titleColor = Color.BLACK;
    }

    /**
     * Returns 0 when the delegate has no backgroundUtils; otherwise starts from the icon pack
     * primary color and overrides it by night mode and model.
     */
    public final @ColorInt int getToolbarColor() {
        ToolbarDelegate delegate = getToolbarDelegate();
        delegate.ensureInitialized();
        final BackgroundUtils backgroundUtils = delegate.backgroundUtils;

        if (backgroundUtils != null) {
            @ColorInt int toolbarColor = IconPackLoader.getPrimaryColor(this);

            // Night mode takes precedence: every model gets setting_item_color.
            if (nightMode) {
                toolbarColor = getResources().getColor(R.color.setting_item_color);
            } else if (themeName.equals("launcher_model_normal") || themeName.equals("launcher_model_normal_heart") || themeName.equals("launcher_model_normal_circle") || themeName.equals("launcher_model_ios")) {
                toolbarColor = 0xfff2eff6;
            }

            // Day mode only: ios gets the same color again, while normal and s10 return white at
            // once, so the earlier 0xfff2eff6 for normal never reaches the caller. For example,
            // normal_heart by day yields 0xfff2eff6, s10 yields white, and any other model keeps
            // the primary color.
            if (!nightMode) {
                switch (themeName) {
                    case "launcher_model_ios":
                        toolbarColor = 0xfff2eff6;
                        break;
                    case "launcher_model_normal":
                    case "launcher_model_s10":
                        return Color.WHITE;
                }
            }
            return toolbarColor;
        } else {
            return 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both settings are read before super.onCreate so that setTheme applies when the base
        // class builds its views.
        themeName = ThemePrefs.getLauncherModel(this);
        boolean enabled = LauncherUtilities.isApi26OrLater;
        nightMode = ThemePrefs.isNightModeEnabled(this);

        // A model matching none of these cases leaves the activity's current theme unchanged.
        switch (themeName) {
            case "launcher_model_ios":
                if (nightMode) {
                    setTheme(R.style.SettingTheme_Night_I);
                } else {
                    setTheme(R.style.SettingTheme_I);
                }
                break;
            case "launcher_model_s10":
                if (nightMode) {
                    setTheme(R.style.SettingTheme_Night_S);
                } else {
                    setTheme(R.style.SettingTheme_S);
                }
                break;
            case "launcher_model_normal_heart":
            case "launcher_model_normal_circle":
            case "launcher_model_normal":
                if (nightMode) {
                    setTheme(R.style.SettingNightTheme);
                } else {
                    setTheme(R.style.SettingTheme_Normal);
                }
                break;
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);
        // Must exist in the content view: the background calls below use it without a null check.
        View rootView = findViewById(R.id.root_view);

        // The night check here re-reads ThemePrefs rather than using the nightMode field.
        if ((LauncherUtilities.isDebugOverlay || themeName.equals("launcher_model_ios")) && ThemePrefs.isNightModeEnabled(this)) {
            // Near-black only for ios or the debug overlay at night; other night cases get white
            // here and are replaced after the list setup.
            rootView.setBackgroundColor(0xff171717);
        } else if (themeName.equals("launcher_model_ios")) {
            rootView.setBackgroundColor(getResources().getColor(R.color.setting_action_bar_bg_light));
        } else {
            rootView.setBackgroundColor(Color.WHITE);
        }

        ListView lv = getListView();
        if (lv != null) {
            // Only ios gets side padding from the two widget preview dimensions; other models get
            // zero left and right, and top and bottom stay as they were.
            if (themeName.equals("launcher_model_ios")) {
                int pw = (int) getResources().getDimension(R.dimen.app_widget_preview_padding_left);
                int pw2 = (int) getResources().getDimension(R.dimen.app_widget_preview_padding_right);
                lv.setPadding(pw, lv.getPaddingTop(), pw2, lv.getPaddingBottom());
            } else {
                lv.setPadding(0, lv.getPaddingTop(), 0, lv.getPaddingBottom());
            }

            // A transparent divider of zero height leaves no visible separator between rows.
            lv.setDivider(new ColorDrawable(getColor(R.color.transparent)));
            lv.setDividerHeight(0);

            // Replaces the white set above for non-ios night mode, but only when a list view
            // exists.
            if (!LauncherUtilities.isDebugOverlay && !themeName.equals("launcher_model_ios") && nightMode) {
                rootView.setBackgroundDrawable(new ColorDrawable(getColor(R.color.setting_item_color)));
            }
        }

        // Status bar and toolbar tinting runs only with the drawer flag set and a toolbar present.
        if (LauncherUtilities.isDrawerEnabled && toolbar != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            ThreadLocal threadValue = u46.a;
            int defaultColor = getResources().getColor(R.color.windowBackground, getTheme());
            int primaryColor = getToolbarColor();

            @ColorInt int statusBarColor = primaryColor;
            // Colors with alpha at or below 250 fall back to the theme's windowBackground; for
            // example, a toolbar color of 0 has alpha 0, so the window color decides the text
            // contrast.
            if (Color.alpha(statusBarColor) <= 250) {
                statusBarColor = defaultColor;
            }

            statusBarColor = ContrastUtils.withAlpha(statusBarColor, 255);

            @ColorInt int actionBarColor = primaryColor;
            @ColorInt int textColor;

            // Picks whichever of black or white contrasts more with the status bar color; a tie
            // goes to white because the comparison is strict.
            if (ContrastUtils.calculateContrast(Color.BLACK, statusBarColor) > ContrastUtils.calculateContrast(Color.WHITE, statusBarColor)) {
                textColor = Color.BLACK;
                UiUtils.setDarkStatusBar(this, true);
            } else {
                textColor = Color.WHITE;
                UiUtils.setDarkStatusBar(this, false);
            }
            // Stored in the field so the title, title view and navigation icon share one color.
            titleColor = textColor;

            // applying colors
            if (toolbar != null) {
                toolbar.setTitleTextColor(titleColor);

                if (titleView != null) {
                    titleView.setTextColor(titleColor);
                }

                if (toolbar.getNavigationIcon() != null) {
                    toolbar.getNavigationIcon().setColorFilter(new PorterDuffColorFilter(titleColor, PorterDuff.Mode.SRC_IN));
                }
            }

            // The toolbar keeps the raw toolbar color even when the status bar fell back to the
            // window color.
            toolbar.setBackgroundColor(actionBarColor);

            if (toolbarBackground != null) {
                toolbarBackground.setBackgroundColor(actionBarColor);
            }
        }

        // Runs on every path, including when the tinting block is skipped.
        setupWindowInsets(rootView);
    }

    public void setupWindowInsets(View rootView) {
        // A null root view gets no insets listener.
        if (rootView != null) {
            WeakHashMap viewMap = ViewCompat.viewMap;
            ViewInsetsCompat.setListener(rootView, new CategoryOwner(6, this));
        }
    }
}
