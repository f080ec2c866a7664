package com.jallevia.launcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import com.cyvozo.launcher.bridge.XThemeApplyActivity;
import com.jallevia.launcher.dialog.RateComposeDialogActivity;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.launcher.locker.ChooseLockPattern;
import com.jallevia.launcher.locker.UnlockPatternActivity;
import com.jallevia.launcher.widget.CustomWidgetRegistry;
import com.jallevia.switchwidget.SettingSwitchActivity;
import com.welrovan.editlib.EditInfoActivity;
import com.welrovan.toolboxlib.ToolboxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import unnamed.OsSwitchWidgetView;
import unnamed.PrimeHelper;

/** The screens that draw themselves edge to edge, opened from their callers, start their content below any action bar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EdgeToEdgeScreensTest {
    @Test
    public void contentStartsBelowAnyActionBar() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        LauncherSetting setting = SettingsRowsTest.open(launcher);
        View root = setting.getWindow().getDecorView();
        HomeTouch.tap(root, SettingsListsTest.find(root, setting, "Rate"));
        assertBelowBar(Robolectric.buildActivity(RateComposeDialogActivity.class, shadowOf(setting).getNextStartedActivity()).setup().visible().get());
        setting = SettingsRowsTest.open(launcher);
        View common = SettingsRowsTest.screen(setting, "common");
        HomeTouch.tap(common, SettingsListsTest.find(common, common, "Security and privacy"));
        View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        HomeTouch.tap(notice, HomeTouch.findText(notice, "OK"));
        assertBelowBar(Robolectric.buildActivity(ChooseLockPattern.class, shadowOf(setting).getNextStartedActivity()).setup().visible().get());
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putString("pref_common_change_unlock_pattern", "12369").commit();
        HomeTouch.tap(common, SettingsListsTest.find(common, common, "Security and privacy"));
        assertBelowBar(Robolectric.buildActivity(UnlockPatternActivity.class, shadowOf(setting).getNextStartedActivity()).setup().visible().get());
        assertBelowBar(StoreTabsTest.storeFrom(launcher, "Icon packs"));
        assertBelowBar(Robolectric.buildActivity(ToolboxActivity.class).setup().visible().get());
        assertBelowBar(Robolectric.buildActivity(HideAppsShowActivity.class, ToolboxLinkTest.pick(launcher, 4)).setup().visible().get());
        PrimeHelper.showPrime(launcher);
        assertBelowBar(Robolectric.buildActivity(PrimeActivityShow.class, shadowOf(launcher).getNextStartedActivity()).setup().visible().get());

        OsSwitchWidgetView widget = (OsSwitchWidgetView) CustomWidgetRegistry.getInstance().getWidget(new ComponentName(launcher,
                "com.jallevia.launcher.widget.BatterySwitchWidgets$OSSwitchWidget")).createView(launcher);
        launcher.workspace.getScreenWithId(1).addViewToCellLayout(widget, -1, 9, new CellLayout.LayoutParams(0, 2, 2, 2), false);
        widget.container.performClick();
        assertBelowBar(Robolectric.buildActivity(SettingSwitchActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().visible().get());

        EditInfoActivity.startActivity(launcher, 1L, "Phone", null, null, new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity"), true, null, false);
        assertBelowBar(Robolectric.buildActivity(EditInfoActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().visible().get());
        assertBelowBar(Robolectric.buildActivity(XThemeApplyActivity.class, new Intent(launcher, XThemeApplyActivity.class)
                .putExtra("com.theme.duo.extra.THEME_CONTRACT_VERSION", 1).putExtra("com.theme.duo.extra.APPLY_TYPE", "theme")).setup().visible().get());
    }

    static void assertBelowBar(Activity screen) {
        ActionBar bar = screen.getActionBar();
        int[] at = new int[2];
        screen.findViewById(android.R.id.content).getLocationInWindow(at);
        assertTrue(screen.getClass().getSimpleName() + " starts at " + at[1], bar == null || !bar.isShowing() || at[1] >= bar.getHeight());
    }
}
