/*
 * Builds each screen from the intent that its caller started, taken from the Robolectric shadow's
 * started-activity queue, then sets it up and makes it visible. contentStartsBelowAnyActionBar
 * then checks that the top of the content view is at least as low as the action bar's height.
 * labelsStandOutFromTheirWindow saves a screenshot and measures text contrast from its pixels.
 * switchSettings places the switch widget on home page 1 and clicks it to reach
 * SettingSwitchActivity. Both tests use switchSettings.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import com.cyvozo.launcher.bridge.XThemeApplyActivity;
import com.jallevia.launcher.dialog.RateComposeDialogActivity;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.launcher.locker.ChooseLockPattern;
import com.jallevia.launcher.locker.UnlockPatternActivity;
import com.jallevia.launcher.widget.CustomWidgetRegistry;
import com.jallevia.switchwidget.SettingSwitchActivity;
import com.welrovan.editlib.EditInfoActivity;
import com.welrovan.toolboxlib.ToolboxActivity;
import java.io.File;
import org.junit.Before;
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
    @Before
    public void newAppState() {
        // Reuses SettingsRowsTest's reset so that each test starts with fresh app state.
        new SettingsRowsTest().newAppState();
    }

    @Test
    public void contentStartsBelowAnyActionBar() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        LauncherSetting setting = SettingsRowsTest.open(launcher);
        View root = setting.getWindow().getDecorView();
        HomeTouch.tap(root, SettingsListsTest.find(root, setting, "Rate"));
        // The Rate row in settings starts the activity; it is built from the exact intent that was
        // started.
        assertBelowBar(Robolectric.buildActivity(RateComposeDialogActivity.class, shadowOf(setting).getNextStartedActivity()).setup().visible().get());
        setting = SettingsRowsTest.open(launcher);
        View common = SettingsRowsTest.screen(setting, "common");
        HomeTouch.tap(common, SettingsListsTest.find(common, common, "Security and privacy"));
        // The first tap on "Security and privacy" shows a notice dialog; its OK leads to
        // ChooseLockPattern while no pattern is stored.
        View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        HomeTouch.tap(notice, HomeTouch.findText(notice, "OK"));
        assertBelowBar(Robolectric.buildActivity(ChooseLockPattern.class, shadowOf(setting).getNextStartedActivity()).setup().visible().get());
        // Once a pattern preference is stored, the same row starts UnlockPatternActivity instead
        // of ChooseLockPattern.
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putString("pref_common_change_unlock_pattern", "12369").commit();
        HomeTouch.tap(common, SettingsListsTest.find(common, common, "Security and privacy"));
        assertBelowBar(Robolectric.buildActivity(UnlockPatternActivity.class, shadowOf(setting).getNextStartedActivity()).setup().visible().get());
        assertBelowBar(StoreTabsTest.storeFrom(launcher, "Icon packs"));
        // Built with no intent, since nothing in this test starts it.
        assertBelowBar(Robolectric.buildActivity(ToolboxActivity.class).setup().visible().get());
        assertBelowBar(Robolectric.buildActivity(HideAppsShowActivity.class, ToolboxLinkTest.pick(launcher, 4)).setup().visible().get());
        // showPrime starts PrimeActivityShow from the launcher, which the next line builds.
        PrimeHelper.showPrime(launcher);
        assertBelowBar(Robolectric.buildActivity(PrimeActivityShow.class, shadowOf(launcher).getNextStartedActivity()).setup().visible().get());

        assertBelowBar(switchSettings(launcher));

        // Starts the edit screen for the Phone entry with the dialer's component, and the next
        // line builds it from the queued intent.
        EditInfoActivity.startActivity(launcher, 1L, "Phone", null, null, new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity"), true, null, false);
        assertBelowBar(Robolectric.buildActivity(EditInfoActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().visible().get());
        // Built directly with a contract version of 1 and an apply type of "theme" as extras.
        assertBelowBar(Robolectric.buildActivity(XThemeApplyActivity.class, new Intent(launcher, XThemeApplyActivity.class)
                .putExtra("com.theme.duo.extra.THEME_CONTRACT_VERSION", 1).putExtra("com.theme.duo.extra.APPLY_TYPE", "theme")).setup().visible().get());
    }

    /** White labels (hidden apps, volume) and the switch tiles' labels stand out from the window behind them, here the wallpaper. */
    @Test
    public void labelsStandOutFromTheirWindow() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // The purchased flag is set before the Hide apps menu entry is used, as DrawerStyle.check
        // also does before hiding apps.
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("is_purchased", true).commit();
        launcher.sendBroadcast(new Intent("com.model.x.launcher.ACTION_ALL_APPS"));
        LauncherStartTest.idle();
        DrawerStyle.menu(launcher, "Hide apps");
        HideAppsShowActivity hide = Robolectric.buildActivity(HideAppsShowActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().visible().get();
        HiddenAppsTest.pick(hide, "Messages");
        // Messages has just been hidden, so it appears as a label on the hide screen next to the
        // "Hidden apps" title.
        assertReadable(hide, "Hidden apps", "Messages");
        assertReadable(switchSettings(launcher), "Wi-Fi", "Alarms");
    }

    static SettingSwitchActivity switchSettings(Launcher launcher) {
        // Looks up the switch widget by the component name of its nested class and creates its
        // view against the launcher.
        OsSwitchWidgetView widget = (OsSwitchWidgetView) CustomWidgetRegistry.getInstance().getWidget(new ComponentName(launcher,
                "com.jallevia.launcher.widget.BatterySwitchWidgets$OSSwitchWidget")).createView(launcher);
        // The widget is added to home page 1 before its container is clicked; the click then
        // queues the SettingSwitchActivity intent that is built below.
        launcher.workspace.getScreenWithId(1).addViewToCellLayout(widget, -1, 9, new CellLayout.LayoutParams(0, 2, 2, 2), false);
        widget.container.performClick();
        return Robolectric.buildActivity(SettingSwitchActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().visible().get();
    }

    /** Each label's brightest or darkest text pixel against the pixel at the top corner of its text, above the letters. */
    static void assertReadable(Activity screen, String... labels) throws Exception {
        // The screen is saved to target/start/<class name>.png and decoded again, so the pixels
        // tested are the ones drawn.
        File png = new File("target/start/" + screen.getClass().getSimpleName() + ".png");
        LauncherStartTest.save(screen.getWindow().getDecorView(), png);
        Bitmap shot = BitmapFactory.decodeFile(png.getPath());
        for (String text : labels) {
            TextView label = (TextView) HomeTouch.findText(screen.getWindow().getDecorView(), text);
            int[] at = new int[2];
            label.getLocationInWindow(at);
            // left and top give the top-left corner of the label's text area, inside its compound
            // padding.
            int left = at[0] + label.getTotalPaddingLeft(), top = at[1] + label.getTotalPaddingTop();
            // The text area's top-left pixel serves as the background; adding 0.05 to each
            // luminance gives the WCAG contrast ratio, which runs from 1 for equal colours to 21
            // for white (1.05) on black (0.05).
            float back = Color.luminance(shot.getPixel(left, top)) + 0.05f, contrast = 1;
            for (int x = left; x < at[0] + label.getWidth() - label.getTotalPaddingRight(); x++) {
                for (int y = top; y < at[1] + label.getHeight() - label.getTotalPaddingBottom(); y++) {
                    float ink = Color.luminance(shot.getPixel(x, y)) + 0.05f;
                    // Both ratios are taken, so light text on a dark background passes as well as
                    // dark text on a light one.
                    contrast = Math.max(contrast, Math.max(ink / back, back / ink));
                }
            }
            // 3:1 is the lowest contrast accepted for the strongest text pixel.
            assertTrue(text + " stands out " + contrast + ":1", contrast >= 3);
        }
    }

    static void assertBelowBar(Activity screen) {
        ActionBar bar = screen.getActionBar();
        int[] at = new int[2];
        screen.findViewById(android.R.id.content).getLocationInWindow(at);
        // Passes when there is no action bar, when the bar is hidden, or when the content starts
        // at or below the bar's height; with a 56 px bar, content at y 56 passes and content at y
        // 0 fails.
        assertTrue(screen.getClass().getSimpleName() + " starts at " + at[1], bar == null || !bar.isShowing() || at[1] >= bar.getHeight());
    }
}
