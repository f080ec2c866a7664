/*
 * Hosts a theme-selection fragment in a standalone screen that also answers the LauncherInterface
 * calls. This screen has no workspace, drag layer or menu, so those accessors return null. Cell
 * metrics and display settings both come from the app-wide grid profile. onCreate sets the
 * content, paints the backgrounds, caches the progress view and adds a ThemeSelectFragment. A
 * click on the go button posts a SwitchTask carrying the fragment's chosen theme. Back presses are
 * swallowed and onStop finishes the activity, so leaving the screen ends it.
 */
package com.jallevia.launcher.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.a;

import com.model.x.launcher.R;
import com.jallevia.launcher.DragLayer;
import com.jallevia.launcher.Workspace;
import com.jallevia.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;

import unnamed.BaseActivity2;
import unnamed.DisplaySettings;
import unnamed.ColorUtils;
import unnamed.LauncherAppState;
import unnamed.LauncherInterface;
import unnamed.LauncherUtilities;
import unnamed.MainHandler;
import unnamed.PreferenceHelper;
import unnamed.SwitchTask;
import unnamed.QuickSettingTheme;
import unnamed.ThemeSelectFragment;
import unnamed.UiUtils;
import androidx.fragment.app.FragmentManager;

public final class QuickSettingActivity extends BaseActivity2 implements View.OnClickListener, LauncherInterface {

    public static final int DEFAULT_STATE = 0;
    public FrameLayout rootView;
    public View progressView;
    public ThemeSelectFragment themeSelectFragment;
    /**
     * Set to true on the first click of theme_select_goto and never reset in this class, so later
     * clicks are ignored while the activity lives.
     */
    public boolean isThemeSelecting;

    @Override
    public final LayoutInflater getLayoutInflater() {
        LayoutInflater inflater = super.getLayoutInflater();
        // Calling getClass() on a null reference throws NullPointerException, so this acts as a
        // non-null check before returning.
        inflater.getClass();
        return inflater;
    }

    @Override
    public final SlidingMenu getSlidingMenu() {
        // This accessor and the view accessors below return null here, because none of those
        // launcher views exist in this activity.
        return null;
    }

    @Override
    public final ViewGroup getOverlayLayout() {
        return null;
    }

    @Override
    public final Workspace getWorkspace() {
        return null;
    }

    @Override
    public final Workspace getWorkspaceView() {
        return null;
    }

    @Override
    public final DragLayer getDragLayer() {
        return null;
    }

    @Override
    public final DisplaySettings getCellMetrics() {
        // The object comes from the shared grid profile, and getDisplaySettings hands back this
        // same instance.
        DisplaySettings metrics = (DisplaySettings) LauncherAppState.get(this).gridProfile.cellMetrics;
        metrics.getClass();
        return metrics;
    }

    @Override
    public final DisplaySettings getDisplaySettings() {
        return getCellMetrics();
    }

    /**
     * The empty body swallows Back. The activity therefore ends only through onStop calling
     * finish.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public void onClick(View view) {
        view.getClass();
        int viewId = view.getId();
        // Only this button id triggers a theme switch, and only while no switch has been started
        // yet.
        if (viewId == R.id.theme_select_goto && !isThemeSelecting) {
            isThemeSelecting = true;
            boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;
            ThemeSelectFragment fragment = themeSelectFragment;
            // The fragment is created in onCreate. If it is null, requireNonNull reports the field
            // name and throwing null raises NullPointerException.
            if (fragment == null) {
                ColorUtils.requireNonNull("themeSelectFragment");
                throw (RuntimeException) null;
            }

            int selectedIndex = fragment.selectedIndex;
            ArrayList themes = fragment.themes;
            // An index past the end gives a null theme. For example, selectedIndex 3 with three
            // themes passes null to SwitchTask.
            QuickSettingTheme selectedTheme = selectedIndex < themes.size() ? (QuickSettingTheme) themes.get(fragment.selectedIndex) : null;

            PreferenceHelper sharedPreferences = PreferenceHelper.getInstance(this);

            SwitchTask switchTask = new SwitchTask(2, this, selectedTheme);

            // The switch is posted to the handler held by the PreferenceHelper singleton, so it
            // runs after this click returns rather than inside it.
            MainHandler handler = sharedPreferences.handler;
            handler.post(switchTask);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.quick_setting_act);
        Window window = this.getWindow();
        window.getClass();
        View view = this.findViewById(R.id.root_view);
        view.getClass();
        this.rootView = (FrameLayout) view;
        view = window.getDecorView();
        // The decor gets a light blue while the root is made transparent, so the decor colour
        // shows through behind the content.
        view.setBackgroundColor(Color.rgb(235, 241, 253));

        FrameLayout root = this.rootView;
        if (root == null) {
            ColorUtils.requireNonNull("rootView");
            throw (RuntimeException) null;
        } else {
            root.setBackgroundColor(Color.TRANSPARENT);
            root = this.rootView;
            if (root == null) {
                ColorUtils.requireNonNull("rootView");
                throw (RuntimeException) null;
            } else {
                view = root.findViewById(R.id.progress_view);
                view.getClass();
                this.progressView = view;
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                fragmentManager.getClass();
                a transaction = new a(fragmentManager);
                // Stored in the field before being added, so onClick can later read its
                // selectedIndex and themes.
                this.themeSelectFragment = new ThemeSelectFragment();
                transaction.d(this.themeSelectFragment, R.id.quick_setting_content);
                transaction.g();
                // Window cutout and edge-to-edge setup is applied after the content and fragment
                // are in place.
                UiUtils.setCutoutShortEdges(this.getWindow());
                UiUtils.setupEdgeToEdge(this.getWindow());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // progressView is assigned in onCreate. The null branch reports the name "progress" and
        // then throws.
        View progress = this.progressView;
        if (progress == null) {
            ColorUtils.requireNonNull("progress");
            throw (RuntimeException) null;
        } else {
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Only checks that outState is non-null. There is no super call, so nothing is written
        // into the bundle here.
        outState.getClass();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Finishing on stop means the activity does not survive being backgrounded; returning to
        // it needs a fresh start.
        this.finish();
    }
}
