package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import com.jallevia.launcher.gesture.AppChooserActivity;
import com.jallevia.launcher.guide.QuickSettingActivity;
import com.jallevia.launcher.setting.dock.DockBgSettingActivity;
import com.jallevia.launcher.setting.pref.DisplayPreActivity;
import com.jallevia.launcher.setting.sub.CustomSwitchPreference;
import com.jallevia.notificationtoolbar.OverlayService;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import unnamed.DockBackgroundDrawable;
import unnamed.LauncherAppState;
import unnamed.PreferenceHelper;
import unnamed.PrimeHelper;

/** Rows of the launcher settings whose effect shows when the home screen comes back: User guide, Manage desktop, a swipe-down action picked in the chooser. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsReturnTest {
    /** Each test runs in a new application, as a new process would: the app state is built again in it. */
    @Before
    public void newProcess() {
        LauncherAppState.INSTANCE.value = null;
        PreferenceHelper.instance = null;
    }

    @Test
    public void userGuideShowsTheGuide() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        back(home, tap(launcher, home, "about", "User guide"));
        assertEquals(QuickSettingActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        home.pause().resume();
        LauncherStartTest.idle();
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void managerDesktopRestartsTheHomeScreen() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        List<String> before = new ArrayList<>();
        LauncherStartTest.collect(launcher.workspace, before);
        back(home, tap(launcher, home, "common", "Manage desktop"));
        Launcher restarted = (Launcher) home.get();
        assertNotSame(launcher, restarted);
        List<String> after = new ArrayList<>();
        LauncherStartTest.collect(restarted.workspace, after);
        assertEquals(before, after);
        assertTrue(after.toString(), after.contains("Gallery"));
    }

    @Test
    public void swipeDownRunsTheActionPicked() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        LauncherSetting setting = tap(launcher, home, "gesture", "Swipe down");
        Intent open = shadowOf(setting).getNextStartedActivity();
        AppChooserActivity chooser = Robolectric.buildActivity(AppChooserActivity.class, open).setup().get();
        LauncherStartTest.idle();
        View root = chooser.getWindow().getDecorView();
        HomeTouch.tap(root, HomeTouch.findText(root, "Launcher settings"));
        assertEquals("3", PreferenceManager.getDefaultSharedPreferences(launcher).getString("pref_guesture_swipe_down", null));
        assertTrue(chooser.isFinishing());
        View sub = ((PreferenceScreen) setting.findPreference("gesture")).getDialog().getWindow().getDecorView();
        for (View window : new View[] {sub, setting.getWindow().getDecorView()}) {
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        back(home, setting);
        float[] at = HomeTouch.center(launcher.workspace);
        HomeGesturesTest.swipe(launcher.getWindow().getDecorView(), at[0], at[1] - 100, at[1] + 100);
        LauncherStartTest.idle();
        assertEquals(LauncherSetting.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    /** Dock -> Dock background, bought through the test's own call: on, shape Round, Back; the dock has it on return. */
    @Test
    public void dockBackgroundShowsOnReturn() throws Exception {
        PrimePurchaseTest.ownLifetime();
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        PrimeHelper.showPrime(launcher);
        Robolectric.buildActivity(PrimeActivityShow.class, shadowOf(launcher).getNextStartedActivity()).setup().get().billing.restore();
        assertNull(launcher.hotseat.getBackground());
        LauncherSetting setting = tap(launcher, home, "dock", "Dock background");
        ActivityController<DockBgSettingActivity> bg = Robolectric.buildActivity(DockBgSettingActivity.class, shadowOf(setting).getNextStartedActivity()).setup();
        View root = bg.get().getWindow().getDecorView();
        HomeTouch.tap(root, bg.get().enableToggle);
        HomeTouch.tap(root, bg.get().roundRadio);
        SettingsRowsTest.back(root);
        bg.pause().stop().destroy();
        leave(home, setting, "dock");
        assertEquals(3, ((DockBackgroundDrawable) ((Launcher) home.get()).hotseat.getBackground()).shape);
    }

    /** Dock -> Dock icon size 120%, OK: the dock icon grows from 56 to 67 px on return; Messages dragged from the dock to the page takes the size of the page's icons. */
    @Test
    public void dockIconSizeShowsOnReturn() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        assertEquals(56, dockIcon(home).getCompoundDrawables()[1].getBounds().width());
        LauncherSetting setting = tap(launcher, home, "dock", "Dock icon size");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((SeekBar) dialog.findViewById(com.model.x.launcher.R.id.drawerIconSizeseekBar)).setProgress(120);
        HomeTouch.tap(dialog, HomeTouch.findText(dialog, "OK"));
        leave(home, setting, "dock");
        assertEquals(67, dockIcon(home).getCompoundDrawables()[1].getBounds().width());
        launcher = (Launcher) home.get();
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        HomeTouch.longPressAndDrag(launcher.getWindow().getDecorView(), HomeTouch.findText(launcher.hotseat.getLayout(), "Messages"), HomeDragDropTest.cell(page, 2, 2));
        LauncherStartTest.idle();
        assertEquals(((TextView) HomeTouch.findText(page, "Gallery")).getCompoundDrawables()[1].getBounds().width(), ((TextView) HomeTouch.findText(page, "Messages")).getCompoundDrawables()[1].getBounds().width());
    }

    /** Dock -> Dock icon size, the bar dragged to its right end, Cancel: nothing is stored and the row still reads 100% when the settings open again. */
    @Test
    public void dockIconSizeCancelledStoresNothing() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        LauncherSetting setting = tap(launcher, home, "dock", "Dock icon size");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        float[] at = HomeTouch.center(dialog.findViewById(com.model.x.launcher.R.id.drawerIconSizeseekBar));
        HomePageSwipeTest.swipe(dialog, at[0], dialog.getWidth(), at[1]);
        HomeTouch.tap(dialog, HomeTouch.findText(dialog, "Cancel"));
        leave(home, setting, "dock");
        assertFalse(PreferenceManager.getDefaultSharedPreferences(launcher).contains("pref_dock_icon_size"));
        setting = SettingsRowsTest.open((Launcher) home.get());
        SettingsRowsTest.screen(setting, "dock");
        assertEquals("100%", setting.dockIconSizePref.getSummary());
    }

    /** Dock -> Dock show label, on then off: the dock label is drawn, then hidden, on each return. */
    @Test
    public void dockShowLabelShowsOnReturn() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        for (int alpha : new int[] {255, 0}) {
            leave(home, tap((Launcher) home.get(), home, "dock", "Show labels"), "dock");
            assertEquals(alpha, Color.alpha(dockIcon(home).getCurrentTextColor()));
        }
    }

    /** Theme -> Drawer display label as two lines: a name in the drawer too wide for one line, opened by a swipe up on the dock, takes two lines on return. */
    @Test
    public void twoLineLabelsShowOnReturn() throws Exception {
        LauncherStartTest.install(RuntimeEnvironment.getApplication(), "com.example.long", "com.example.Main", "Music Library");
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        leave(home, tap(launcher, home, "theme", "Labels on two lines"), "theme");
        float[] at = HomeTouch.center(dockIcon(home));
        HomeGesturesTest.swipe(((Launcher) home.get()).getWindow().getDecorView(), at[0], at[1], at[1] - 150);
        TextView label = (TextView) HomeTouch.findText(((Launcher) home.get()).appsCustomizeContent, "Music Library");
        assertEquals(2, Math.min(label.getLineCount(), label.getMaxLines()));
    }

    /** Control center -> Launcher control center, shown on as the control center starts: one tap turns it off, its switch shows off, and the control center no longer opens. */
    @Test
    public void launcherControlCenterTurnsOffInOneTap() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        LauncherSetting setting = tap(launcher, home, "pref_control_center", "Launcher control center");
        assertFalse(((CustomSwitchPreference) setting.findPreference("pref_launcher_control_center")).checkBox.isChecked());
        leave(home, setting, "pref_control_center");
        assertFalse(Robolectric.setupService(OverlayService.class).openControlPanel());
    }

    /** Night mode: the Light and Dark choices each show their preview, a light one and a dark one. */
    @Test
    public void nightModeShowsLightAndDarkPreviews() throws Exception {
        LauncherSetting setting = SettingsRowsTest.open((Launcher) LauncherStartTest.start());
        View root = setting.getWindow().getDecorView();
        HomeTouch.tap(root, SettingsListsTest.find(root, setting, "Night mode"));
        View screen = Robolectric.buildActivity(DisplayPreActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        LauncherStartTest.idle();
        File png = new File("target/night/previews.png");
        LauncherStartTest.save(screen, png);
        Bitmap shot = BitmapFactory.decodeFile(png.getPath());
        float[] light = HomeTouch.center(screen.findViewById(com.model.x.launcher.R.id.display_mode_light_preview));
        float[] dark = HomeTouch.center(screen.findViewById(com.model.x.launcher.R.id.display_mode_dark_preview));
        int lightPixel = shot.getPixel((int) light[0], (int) light[1]);
        int darkPixel = shot.getPixel((int) dark[0], (int) dark[1]);
        String seen = Integer.toHexString(lightPixel) + " " + Integer.toHexString(darkPixel);
        assertTrue(seen, lightPixel != shot.getPixel(4, (int) light[1]) && Color.red(lightPixel) > 128 && Color.red(darkPixel) < 128);
    }

    /** Desktop -> Search style, Google search, Back, Back home: the list has Google search ticked when the row is tapped again. */
    @Test
    public void searchStylePickShowsOnReturn() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        LauncherSetting setting = tap(launcher, home, "desktop", "Search style");
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        HomeTouch.tap(list, HomeTouch.findText(list, "Google search"));
        leave(home, setting, "desktop");
        setting = tap((Launcher) home.get(), home, "desktop", "Search style");
        assertEquals("Google search", setting.findPreference("pref_search_style").getSummary());
        list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(2, FolderOpenTest.findAll(list, ListView.class).get(0).getCheckedItemPosition());
    }

    static BubbleTextView dockIcon(ActivityController<?> home) {
        return (BubbleTextView) ((Launcher) home.get()).hotseat.getLayout().getShortcutsAndWidgets().getChildAt(0);
    }

    /** Back from the sub-screen and the settings; the home screen comes back. */
    static void leave(ActivityController<?> home, LauncherSetting setting, String screenKey) throws Exception {
        SettingsRowsTest.back(((PreferenceScreen) setting.findPreference(screenKey)).getDialog().getWindow().getDecorView());
        SettingsRowsTest.back(setting.getWindow().getDecorView());
        back(home, setting);
    }

    /** Menu key, Launcher settings in its chooser (the home screen paused behind), then a tap on the screen's title and on the row in it. */
    static LauncherSetting tap(Launcher launcher, ActivityController<?> home, String screenKey, String row) throws Exception {
        LauncherSetting setting = SettingsRowsTest.open(launcher);
        home.pause().stop();
        shadowOf(launcher).clearNextStartedActivities();
        View sub = SettingsRowsTest.screen(setting, screenKey);
        HomeTouch.tap(sub, SettingsListsTest.find(sub, sub, row));
        LauncherStartTest.idle();
        return setting;
    }

    /** The settings screen has closed: the system brings the home screen back. */
    static void back(ActivityController<?> home, LauncherSetting setting) throws Exception {
        assertTrue(setting.isFinishing());
        home.restart().resume();
        LauncherStartTest.idle();
    }
}
