/*
 * Drives the launcher's settings under Robolectric the way a finger would. Each test starts the
 * home activity and opens Launcher settings through the Menu key and the chooser. It then taps a
 * row, or a row inside a sub-screen, and answers the dialog that opens. Finally it goes back home
 * and checks the saved preference and what the home pages, folders or labels now show. Static
 * helpers share the work: open builds the chain of activities, screen enters a sub-screen, seek
 * and pickInFolderSettings carry out a full pick-and-return, and folderLook, folderPixel and
 * assertWhole read the result back from screenshots or laid-out views. After each return the tests
 * fetch the home activity again through its controller rather than keep an earlier reference.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.KeyEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;
import com.android.colorpicker.ColorPickerLayout;
import com.jallevia.launcher.guide.PrimeGuideActivity;
import com.jallevia.launcher.setting.pref.DisplayPreActivity;
import unnamed.FolderInfo;
import unnamed.LauncherAppState;
import unnamed.LauncherUtilities;
import unnamed.PreferenceHelper;
import unnamed.PrimeHelper;
import unnamed.ThemePrefs;
import unnamed.TimeTickRegistry;
import unnamed.WallpaperHelper;

/** Rows of the launcher settings (Menu key, then Launcher settings) tapped by finger: each opens, leads to, or saves what it names. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsRowsTest {
    /**
     * Default preferences of the test application, where the settings rows store their keys. JUnit
     * builds a new instance for each test, so this field always points at that test's application.
     */
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Before
    public void newAppState() {
        // Each test has a new application; the launcher's state and wallpaper, kept in statics, are made again for it.
        LauncherAppState.instanceHolder.value = LauncherAppState.instanceHolder.instance = null;
        // The wallpaper helper is dropped so the next call builds one bound to the new application
        // and its wallpaper.
        WallpaperHelper.instance = null;
        // Dropped for the same reason, so preferences are read through the current application.
        PreferenceHelper.instance = null;
        // Emptied so entries cached under an earlier test's sizes can't be read back by this one.
        LauncherUtilities.scaleCache.clear();
        // The time-tick listeners and the context they were registered on are cleared together, so
        // a tick broadcast in one test reaches only that test's launcher.
        TimeTickRegistry.listeners.clear();
        TimeTickRegistry.registeredContext = null;
    }

    @Test
    @Config(shadows = FirstRunTeachingTest.Wallpaper.class)
    public void folderPreviewBackgroundShowsThePickOnTheHomeFolders() throws Exception {
        // The same red bitmap and picture flow run under the shadow wallpaper named in the Config
        // above.
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // A 40 x 80 red picture, so the Wallpaper entry can later be recognised by one pixel being
        // exactly Color.RED.
        Bitmap picture = Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        WallpaperManager.getInstance(launcher).setBitmap(picture);
        // The system tells the launcher of the change; the launcher reloads the picture and lays itself out again.
        launcher.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        LauncherStartTest.idle();
        // The activity the model now calls back is taken as the home from here on, because the
        // first reference was held before the relayout.
        launcher = (Launcher) LauncherAppState.getInstance(launcher).model.callbacks.get();
        FolderCreateTest.create(launcher, "Gallery", "Notes");
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        // Square is sampled near the top of the folder plate, two fifths of its width left of
        // centre, and compared with a fixed colour.
        assertEquals(0xFF9B7128, folderPixel(home, "Square", 2 / 5f));
        // The Square pick is stored as the string "3" under the preview background key.
        assertEquals("3", prefs.getString("pref_key_folder_preview_background", null));
        // The same spot drawn under Teardrop must differ, which shows the background shape changed
        // and not only the stored value.
        assertNotEquals(0xFF9B7128, folderPixel(home, "Teardrop", 2 / 5f));
        // With left at 0 the sample sits on the plate's centre column, where the Wallpaper entry
        // must show the red picture set above.
        assertEquals(Color.RED, folderPixel(home, "Wallpaper", 0));
        LauncherSetting again = open((Launcher) home.get());
        assertNotNull(HomeTouch.findText(screen(again, "folder"), "Wallpaper"));
        // Entry 6 of the row's icon list holds the very bitmap the wallpaper helper loaded, so the
        // list previews the current wallpaper.
        assertEquals(WallpaperHelper.instance.wallpaperBitmap, ((BitmapDrawable) again.folderPreviewBackgroundPref.icons[6]).getBitmap());
    }

    @Test
    public void folderGridPickShapesTheFoldersOnReturnAndStaysShown() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // Three apps go into the folder, so a grid of two columns has to wrap them onto a second
        // row.
        long id = FolderCreateTest.create(launcher, "Gallery", "Notes", "Browser").folderInfo.id;
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        LauncherSetting setting = SettingsReturnTest.tap(launcher, home, "folder", "Folder grid");
        View grid = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) grid.findViewById(com.model.x.launcher.R.id.picker1)).setValue(2);
        ((NumberPicker) grid.findViewById(com.model.x.launcher.R.id.picker2)).setValue(2);
        HomeTouch.tap(grid, HomeTouch.findText(grid, "OK"));
        SettingsReturnTest.leave(home, setting, "folder");
        // Opening the folder after the return shows the new width of 2 in its cell layout.
        assertEquals(2, FolderDragTest.open((Launcher) home.get(), id).cellLayout.getCountX());
        ((Launcher) home.get()).closeFolder();
        // The row is tapped a second time to check that the pick persisted.
        setting = SettingsReturnTest.tap((Launcher) home.get(), home, "folder", "Folder grid");
        grid = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The summary and picker2 both show the saved 2 x 2 rather than a default.
        assertEquals("2 x 2", setting.maxFolderGridSizePref.getSummary());
        assertEquals(2, ((NumberPicker) grid.findViewById(com.model.x.launcher.R.id.picker2)).getValue());
    }

    @Test
    public void folderBackgroundColorIsPrimeAndShowsInTheOpenFolderOnReturn() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        long id = FolderCreateTest.create(launcher, "Gallery", "Notes").folderInfo.id;
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        LauncherSetting setting = SettingsReturnTest.tap(launcher, home, "folder", "Background color");
        // Without a purchase, the Background color tap starts the prime guide instead of the
        // picker.
        assertEquals(PrimeGuideActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // No color picker is shown and no colour key is written while the user hasn't paid.
        assertTrue(FolderOpenTest.findAll(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ColorPickerLayout.class).isEmpty());
        assertFalse(prefs.contains("pref_folder_background_color"));
        SettingsReturnTest.leave(home, setting, "folder");
        // A lifetime purchase is faked, then the prime screen is built from the intent showPrime
        // starts, and its billing restore unlocks the row.
        PrimePurchaseTest.ownLifetime();
        PrimeHelper.showPrime(launcher);
        Robolectric.buildActivity(PrimeActivityShow.class, shadowOf(launcher).getNextStartedActivity()).setup().get().billing.restore();
        LauncherStartTest.idle();
        // Two colours in turn prove that a second pick replaces the first and that each reaches
        // the open folder after the return.
        for (int colour : new int[] {0xff3366cc, 0xffcc3333}) {
            setting = SettingsReturnTest.tap((Launcher) home.get(), home, "folder", "Background color");
            View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            FolderOpenTest.findAll(picker, ColorPickerLayout.class).get(0).setColor(colour);
            HomeTouch.tap(picker, HomeTouch.findText(picker, "OK"));
            SettingsReturnTest.leave(home, setting, "folder");
            // The open folder's fill paint takes exactly the picked colour.
            assertEquals(colour, FolderDragTest.open((Launcher) home.get(), id).fillPaint.getColor());
            ((Launcher) home.get()).closeFolder();
        }
    }

    @Test
    public void eachFolderPreviewStyleDrawsItsOwnLookOnTheHomeFolders() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // Five apps give the styles enough icons to draw differently from one another.
        FolderInfo folder = FolderCreateTest.create(launcher, "Phone", "Messages", "Browser", "Gallery", "Notes").folderInfo;
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        List<Integer> looks = new ArrayList<>();
        // The look with no style picked is recorded first, as the starting point.
        looks.add(folderLook(home, folder, null));
        for (String style : new String[] {"Stack", "Fan", "2 x 2 grid", "2 x 3 grid", "3 x 3 grid", "Clip"}) {
            int look = folderLook(home, folder, style);
            // Each style's fingerprint must differ from every look recorded before it, the
            // starting one included.
            assertFalse(style, looks.contains(look));
            looks.add(look);
        }
        // Line draws the same pixels as the starting look.
        assertEquals(looks.get(0), (Integer) folderLook(home, folder, "Line"));
    }

    /** Picks the style in Folder -> folder preview style (none: the look as started), goes back home and reads the folder's plate in a screenshot. */
    static int folderLook(ActivityController<?> home, FolderInfo folder, String style) throws Exception {
        if (style != null) {
            pickInFolderSettings(home, "Folder preview style", style);
        }
        Launcher launcher = (Launcher) home.get();
        // The file name carries the style, so a null style writes style-null.png.
        File png = new File("target/folder/style-" + style + ".png");
        LauncherStartTest.save(launcher.getWindow().getDecorView(), png);
        View plate = null;
        // The loop keeps the plate of the last icon whose folder id matches. If none matches,
        // plate stays null and the next call throws.
        for (FolderIcon icon : FolderOpenTest.findAll(launcher.workspace, FolderIcon.class)) {
            plate = icon.folderInfo.id == folder.id ? icon.previewBackground : plate;
        }
        int[] at = new int[2];
        plate.getLocationInWindow(at);
        // One int per plate pixel, copied row by row with the plate width as stride from the
        // plate's window position in the screenshot.
        int[] pixels = new int[plate.getWidth() * plate.getHeight()];
        BitmapFactory.decodeFile(png.getPath()).getPixels(pixels, 0, plate.getWidth(), at[0], at[1], plate.getWidth(), plate.getHeight());
        // The hash acts as a fingerprint. Equal pixel arrays always hash equally, so two different
        // hashes prove two different drawings.
        return Arrays.hashCode(pixels);
    }

    /** Picks the entry in Folder -> folder preview background, goes back home and reads the folder icon near its top, left of centre by the share of its width, in a screenshot. */
    static int folderPixel(ActivityController<?> home, String entry, float left) throws Exception {
        pickInFolderSettings(home, "Folder preview background", entry);
        Launcher launcher = (Launcher) home.get();
        File png = new File("target/folder/" + entry + ".png");
        LauncherStartTest.save(launcher.getWindow().getDecorView(), png);
        // The first folder icon on the workspace is read, since the test makes only one folder.
        View plate = FolderOpenTest.findAll(launcher.workspace, FolderIcon.class).get(0).previewBackground;
        float[] at = HomeTouch.center(plate);
        // x is the plate's centre less left times its width, and y is the centre less two fifths
        // of the height in int arithmetic. For example, a 100 x 100 plate centred at (200, 300)
        // with left 2/5 is read at (160, 260).
        return BitmapFactory.decodeFile(png.getPath()).getPixel((int) (at[0] - plate.getWidth() * left), (int) at[1] - plate.getHeight() * 2 / 5);
    }

    /** Taps the row in Folder settings, the entry in its list, and goes Back, Back home. */
    static void pickInFolderSettings(ActivityController<?> home, String row, String entry) throws Exception {
        LauncherSetting setting = SettingsReturnTest.tap((Launcher) home.get(), home, "folder", row);
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The entry is found by its text in the list dialog and tapped there.
        HomeTouch.tap(list, HomeTouch.findText(list, entry));
        // Pending work from the tap runs before leaving, so the pick is saved when home is
        // resumed.
        LauncherStartTest.idle();
        SettingsReturnTest.leave(home, setting, "folder");
    }

    @Test
    public void bothShareRowsShareAndDefaultLauncherOpensHomeSettings() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // A second activity answering the HOME intent, registered with priority 1, gives the
        // device another launcher besides this one.
        ComponentName other = new ComponentName("com.example.home", "com.example.home.Home");
        IntentFilter home = new IntentFilter(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setPriority(1);
        ShadowPackageManager packages = shadowOf(launcher.getPackageManager());
        packages.addActivityIfNotPresent(other);
        packages.addIntentFilterForActivity(other, home);
        LauncherSetting setting = open(launcher);
        View common = screen(setting, "common");
        // The row is found by its string resource title, not by literal text.
        HomeTouch.tap(common, SettingsListsTest.find(common, common, setting.getString(com.model.x.launcher.R.string.pref_set_default_launcher_title)));
        // The Set default launcher row starts the system's home settings screen.
        assertEquals("android.settings.HOME_SETTINGS", shadowOf(setting).getNextStartedActivity().getAction());
        // Back closes the common sub-screen, so the next taps land on the root list.
        back(common);
        View root = setting.getWindow().getDecorView();
        HomeTouch.tap(root, SettingsListsTest.find(root, setting, "Share"));
        // Both the root Share row and the About Share row must wrap an ACTION_SEND in a chooser.
        assertEquals(Intent.ACTION_SEND, shared(setting));
        View about = screen(setting, "about");
        HomeTouch.tap(about, SettingsListsTest.find(about, about, "Share"));
        assertEquals(Intent.ACTION_SEND, shared(setting));
    }

    @Test
    public void selectFontListsOnlyForAPaidUserAndReachesTheLabels() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        LauncherSetting setting = open(launcher);
        // Home is paused and stopped, as when settings cover it, so the later return runs its
        // resume path.
        home.pause().stop();
        View theme = screen(setting, "theme");
        HomeTouch.tap(theme, SettingsListsTest.find(theme, theme, "Font"));
        LauncherStartTest.idle();
        Intent prime = shadowOf(setting).getNextStartedActivity();
        // For an unpaid user the Font row starts the prime screen, and the font list never shows
        // the monospace entry.
        assertEquals(PrimeActivityShow.class.getName(), prime.getComponent().getClassName());
        assertNull(HomeTouch.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "MONOSPACE[NORMAL][system]"));
        assertNull(prefs.getString("pref_theme_select_font", null));
        PrimePurchaseTest.ownLifetime();
        Robolectric.buildActivity(PrimeActivityShow.class, prime).setup().get().billing.restore();
        LauncherStartTest.idle();
        // After the restore, the same Font row lists the fonts and the monospace one is chosen.
        SettingsListsTest.choose(theme, SettingsListsTest.find(theme, theme, "Font"), "MONOSPACE[NORMAL][system]");
        // The display form with brackets is stored with semicolons, starting with
        // MONOSPACE;NORMAL;system.
        assertTrue(prefs.getString("pref_theme_select_font", ""), prefs.getString("pref_theme_select_font", "").startsWith("MONOSPACE;NORMAL;system"));
        back(theme);
        back(setting.getWindow().getDecorView());
        // Back out of the theme sub-screen, then out of settings, then home.
        SettingsReturnTest.back(home, setting);
        List<BubbleTextView> labels = new ArrayList<>();
        FontLabelTest.collect(((Launcher) home.get()).getWindow().getDecorView(), labels);
        // At least one label must be found, or the loop below would pass without checking
        // anything.
        assertTrue(labels.size() > 0);
        for (BubbleTextView label : labels) {
            assertEquals(label.getText().toString(), Typeface.MONOSPACE, label.getTypeface());
        }
    }

    @Test
    public void launcherModelPickAppliesTheModel() throws Exception {
        LauncherSetting setting = open((Launcher) LauncherStartTest.start());
        View root = setting.getWindow().getDecorView();
        HomeTouch.tap(root, SettingsListsTest.find(root, setting, "Launcher model"));
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        HomeTouch.tap(list, HomeTouch.findText(list, "Normal, round icons"));
        // OK confirms the pick in the list. A notice follows, and it needs its own OK before the
        // model is applied.
        HomeTouch.tap(list, IconPackApplyTest.find(list, "OK"));
        View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        HomeTouch.tap(notice, IconPackApplyTest.find(notice, "OK"));
        LauncherStartTest.idle();
        // The chosen model also sets the icon shape to circle and turns icon shaping on.
        assertEquals("launcher_model_normal_circle", ThemePrefs.getLauncherModel(setting));
        assertEquals("circle", ThemePrefs.getIconShape(setting));
        assertTrue(prefs.getBoolean("pref_icon_shape_enable", false));
    }

    @Test
    public void hideNotificationBarNoticeSpeaksOfTheBar() throws Exception {
        LauncherSetting setting = open((Launcher) LauncherStartTest.start());
        View desktop = screen(setting, "desktop");
        HomeTouch.tap(desktop, SettingsListsTest.find(desktop, desktop, "Hide notification bar"));
        LauncherStartTest.idle();
        View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        LauncherStartTest.collect(notice, texts);
        // The texts collected from the notice must name the notification bar.
        assertTrue(texts.toString(), texts.toString().contains("notification bar"));
        // The notice's confirm button, found by its string resource, is what writes the
        // preference.
        HomeTouch.tap(notice, HomeTouch.findText(notice, setting.getString(com.model.x.launcher.R.string.confirm)));
        assertTrue(prefs.getBoolean("pref_desktop_hide_notification_bar", false));
    }

    @Test
    public void dockIconGestureTicksForAPaidUser() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        LauncherSetting setting = open(launcher);
        View dock = screen(setting, "dock");
        // The current value is read first, so the toggles below are checked relative to it
        // whatever the default.
        boolean before = prefs.getBoolean("pref_dock_allow_dock_icon_gesture", false);
        HomeTouch.tap(dock, SettingsListsTest.find(dock, dock, "Dock icon gestures"));
        LauncherStartTest.idle();
        assertEquals(PrimeGuideActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // The unpaid tap leads to the prime guide and leaves the preference as it was.
        assertEquals(before, prefs.getBoolean("pref_dock_allow_dock_icon_gesture", false));
        PrimePurchaseTest.ownLifetime();
        PrimeHelper.showPrime(setting);
        Robolectric.buildActivity(PrimeActivityShow.class, shadowOf(setting).getNextStartedActivity()).setup().get().billing.restore();
        LauncherStartTest.idle();
        // Settings are opened afresh after the purchase, so the dock screen reflects the unlocked
        // state.
        dock = screen(open(launcher), "dock");
        HomeTouch.tap(dock, SettingsListsTest.find(dock, dock, "Dock icon gestures"));
        // The default passed is the value that must not appear, so a missing key fails the check.
        // The first tap flips the value.
        assertEquals(!before, prefs.getBoolean("pref_dock_allow_dock_icon_gesture", before));
        HomeTouch.tap(dock, SettingsListsTest.find(dock, dock, "Dock icon gestures"));
        // The second tap flips it back.
        assertEquals(before, prefs.getBoolean("pref_dock_allow_dock_icon_gesture", !before));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void desktopIconSizeReachesTheHomeIcons() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        // The starting drawn width of the Gallery icon, taken from its top compound drawable.
        int size = IconShapeHomeTest.find(launcher.workspace, "Gallery").getCompoundDrawables()[1].getBounds().width();
        for (int percent : new int[] {120, 80}) {
            launcher = seek(home, "Icon size", percent);
            // Both sizes are measured against the starting width, so the setting scales from 100%
            // and not from the previous pick. At 120% a 50 px icon must draw within 1 px of 60.
            assertEquals(size * percent / 100f, IconShapeHomeTest.find(launcher.workspace, "Gallery").getCompoundDrawables()[1].getBounds().width(), 1);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void restoreDefaultsBringsTheHomeIconsBackToTheirSize() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        // The width at 120% becomes the base for the check after Restore defaults.
        int size = IconShapeHomeTest.find(seek(home, "Icon size", 120).workspace, "Gallery").getCompoundDrawables()[1].getBounds().width();
        LauncherSetting setting = SettingsReturnTest.tap((Launcher) home.get(), home, "more", "Restore defaults");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        HomeTouch.tap(dialog, HomeTouch.findText(dialog, "OK"));
        SettingsReturnTest.leave(home, setting, "more");
        // Back at 100%, the width is the 120% width times 100 / 120. A 60 px icon, for example,
        // should come back to 50 within 1 px.
        assertEquals(size * 100 / 120f, IconShapeHomeTest.find(((Launcher) home.get()).workspace, "Gallery").getCompoundDrawables()[1].getBounds().width(), 1);
    }

    @Test
    public void restoringABackupPutsBackTheSettingsItHeld() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        LauncherSetting setting = SettingsReturnTest.tap(launcher, home, "more", "Backup");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The backup's title is read from the dialog before OK, so the same entry can be picked in
        // the Restore list.
        String name = ((TextView) dialog.findViewById(com.model.x.launcher.R.id.backupTitleId)).getText().toString();
        HomeTouch.tap(dialog, HomeTouch.findText(dialog, "OK"));
        SettingsReturnTest.leave(home, setting, "more");
        seek(home, "Icon size", 120);
        // The change after the backup is saved as a scale, with 120% stored as 1.2.
        assertEquals(1.2f, prefs.getFloat("pref_desktop_icon_scale", 1f), 0);
        SettingsReturnTest.tap((Launcher) home.get(), home, "more", "Restore");
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        HomeTouch.tap(list, HomeTouch.findText(list, name));
        // Picking the backup kills the process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // The process starting again reads the preferences from the restored file.
        assertEquals(1f, launcher.getSharedPreferences(PreferenceHelper.getPrefsName(launcher), Context.MODE_MULTI_PROCESS).getFloat("pref_desktop_icon_scale", 1f), 0);
    }

    @Test
    public void desktopTextSizeReachesTheHomeLabels() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        // Label text size in pixels before any change.
        float size = IconShapeHomeTest.find(launcher.workspace, "Gallery").getTextSize();
        for (int percent : new int[] {120, 80}) {
            launcher = seek(home, "Label size", percent);
            // Each pick scales the starting text size, with half a pixel of tolerance.
            assertEquals(size * percent / 100f, IconShapeHomeTest.find(launcher.workspace, "Gallery").getTextSize(), 0.5f);
        }
    }

    @Test
    public void desktopMarginsNarrowTheHomeCells() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        // The first home page and its cell size before the margins change.
        CellLayout page = (CellLayout) launcher.workspace.getChildAt(0);
        int width = page.getCellWidth();
        int height = page.getCellHeight();
        // Each margin row gets its own full round trip, opening settings, choosing Large and going
        // back home.
        for (String row : new String[] {"Horizontal margin", "Vertical margin"}) {
            LauncherSetting setting = open((Launcher) home.get());
            home.pause().stop();
            View desktop = screen(setting, "desktop");
            SettingsListsTest.choose(desktop, SettingsListsTest.find(desktop, desktop, row), "Large");
            back(desktop);
            back(setting.getWindow().getDecorView());
            SettingsReturnTest.back(home, setting);
        }
        // The page is fetched again from the current home, since the earlier reference belongs to
        // the old layout.
        page = (CellLayout) ((Launcher) home.get()).workspace.getChildAt(0);
        assertTrue(page.getCellWidth() + " < " + width, page.getCellWidth() < width);
        assertTrue(page.getCellHeight() + " < " + height, page.getCellHeight() < height);
    }

    @Test
    public void homeLabelsStayWholeAtTheDesktopVerticalMargins() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        // The first page's top padding before the margin grows.
        int padding = launcher.workspace.getChildAt(0).getPaddingTop();
        // The labels are checked whole at the defaults too, so a failure later is due to the
        // settings.
        assertWhole(launcher);
        LauncherSetting setting = open(launcher);
        home.pause().stop();
        View desktop = screen(setting, "desktop");
        SettingsListsTest.choose(desktop, SettingsListsTest.find(desktop, desktop, "Vertical margin"), "Large");
        SettingsReturnTest.leave(home, setting, "desktop");
        // A Large vertical margin shows as more top padding on the page.
        assertTrue(((Launcher) home.get()).workspace.getChildAt(0).getPaddingTop() > padding);
        assertWhole((Launcher) home.get());
        // The label size stays at 120% while the icon size moves to 140%.
        int size = assertWhole(seek(home, "Label size", 120));
        int bigger = assertWhole(seek(home, "Icon size", 140));
        // A larger icon setting must not give a smaller drawn icon than before, even with bigger
        // labels to fit.
        assertTrue(bigger + " < " + size, bigger >= size);
    }

    /** Dock icon size 60%, 80% and 140% on 320 x 470, at Desktop icon size 100% and 120%: the page's labels stay whole and its icons take the room the dock leaves. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void homeLabelsStayWholeAtTheDockIconSizes() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        // Expected drawn widths of the Gallery icon: one row per desktop icon size, one column per
        // dock step below.
        int[][] sizes = {{56, 56, 48}, {65, 60, 48}};
        for (int d = 0; d < 2; d++) {
            if (d == 1) {
                // Desktop icon size goes to 120% once, before the second row of dock sizes.
                seek(home, "Icon size", 120);
            }
            for (int i = 0; i < 3; i++) {
                LauncherSetting setting = SettingsReturnTest.tap((Launcher) home.get(), home, "dock", "Dock icon size");
                View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
                ((SeekBar) dialog.findViewById(com.model.x.launcher.R.id.drawerIconSizeseekBar)).setProgress(new int[] {0, 40, 160}[i]);
                HomeTouch.tap(dialog, HomeTouch.findText(dialog, "OK"));
                SettingsReturnTest.leave(home, setting, "dock");
                assertEquals(sizes[d][i], assertWhole((Launcher) home.get()));
            }
        }
    }

    /** Asserts that the Gallery label ends inside its cell and gives the drawn icon's width. */
    static int assertWhole(Launcher launcher) {
        BubbleTextView label = IconShapeHomeTest.find(launcher.workspace, "Gallery");
        // The text ends at its top padding plus the laid-out text height. This must not pass the
        // view's height, or the last line would be clipped.
        int bottom = label.getExtendedPaddingTop() + label.getLayout().getHeight();
        assertTrue(bottom + " > " + label.getHeight(), bottom <= label.getHeight());
        // The returned width lets callers compare icon sizes while the labels are checked.
        return label.getCompoundDrawables()[1].getBounds().width();
    }

    @Test
    public void statusBarDarkIconsLightenTheHomeStatusBar() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        // A single tap on the row turns it on. No dialog follows.
        LauncherSetting setting = SettingsReturnTest.tap(launcher, home, "desktop", "Dark status bar icons");
        SettingsReturnTest.leave(home, setting, "desktop");
        // Home gets window focus as after a real return, and then the flags are read.
        home.windowFocusChanged(true);
        // Only the light status bar bit is masked out, so other system UI flags don't affect the
        // check.
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, ((Launcher) home.get()).getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Test
    public void desktopGridPickShapesTheHomePagesOnReturn() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        LauncherSetting setting = SettingsReturnTest.tap(launcher, home, "desktop", "Desktop grid");
        // The helper's first number is rows and the second columns, as the checks below show: 5
        // columns, 3 rows.
        DesktopGridSettingTest.pick(3, 5, com.model.x.launcher.R.string.confirm);
        SettingsReturnTest.leave(home, setting, "desktop");
        CellLayout page = (CellLayout) ((Launcher) home.get()).workspace.getChildAt(0);
        assertEquals(5, page.getCountX());
        assertEquals(3, page.getCountY());
    }

    @Test
    public void nightModeDarkShowsInTheHomeFoldersOnReturn() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        long id = FolderCreateTest.create(launcher, "Gallery", "Notes").folderInfo.id;
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        // The folder fill before night mode, so the dark check below has a baseline.
        assertEquals(0xFFFFFF, FolderDragTest.open(launcher, id).fillPaint.getColor());
        launcher.closeFolder();
        LauncherSetting setting = open(launcher);
        home.pause().stop();
        View root = setting.getWindow().getDecorView();
        HomeTouch.tap(root, SettingsListsTest.find(root, setting, "Night mode"));
        Intent night = shadowOf(setting).getNextStartedActivity();
        // The intent the Night mode row started is used to build the display screen, where Dark is
        // tapped.
        DisplayPreActivity display = Robolectric.buildActivity(DisplayPreActivity.class, night).setup().get();
        View screen = display.getWindow().getDecorView();
        HomeTouch.tap(screen, screen.findViewById(com.model.x.launcher.R.id.display_mode_dark));
        assertTrue(ThemePrefs.isNightModeEnabled(setting));
        // A cancelled result is handed back to settings, as when the display screen is closed by
        // Back.
        shadowOf(setting).receiveResult(night, Activity.RESULT_CANCELED, null);
        back(root);
        SettingsReturnTest.back(home, setting);
        Folder folder = FolderDragTest.open((Launcher) home.get(), id);
        File png = new File("target/folder/night.png");
        LauncherStartTest.save(folder.getRootView(), png);
        int[] at = new int[2];
        folder.getLocationInWindow(at);
        // The sample is taken 4 px above the folder's bottom edge, on its centre column.
        int plate = BitmapFactory.decodeFile(png.getPath()).getPixel(at[0] + folder.getWidth() / 2, at[1] + folder.getHeight() - 4);
        // A dark plate has red, green and blue summing below 150.
        assertTrue(Integer.toHexString(plate), Color.red(plate) + Color.green(plate) + Color.blue(plate) < 150);
        // Folder labels turn white for night mode.
        assertEquals(Color.WHITE, ((TextView) HomeTouch.findText(folder, "Gallery")).getCurrentTextColor());
    }

    /** Night mode: a window from an hour from now to two, Scheduled on; home, the clock moves 90 minutes: a time tick darkens the home folders, and 150 minutes: lightens them. */
    @Test
    public void nightModeScheduleActsOnTheHomeAtTimeTicks() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        long id = FolderCreateTest.create(launcher, "Gallery", "Notes").folderInfo.id;
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        LauncherSetting setting = open(launcher);
        home.pause().stop();
        View root = setting.getWindow().getDecorView();
        HomeTouch.tap(root, SettingsListsTest.find(root, setting, "Night mode"));
        Intent night = shadowOf(setting).getNextStartedActivity();
        DisplayPreActivity display = Robolectric.buildActivity(DisplayPreActivity.class, night).setup().get();
        View screen = display.getWindow().getDecorView();
        // Start and end are set one and two hours from this moment.
        Calendar now = Calendar.getInstance();
        for (int hours = 1; hours <= 2; hours++) {
            HomeTouch.tap(screen, SettingsListsTest.find(screen, display, hours == 1 ? "Start time" : "End time"));
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // Hours wrap past midnight. At 23:10 the start becomes 0:10 and the end 1:10.
            picker.updateTime((now.get(Calendar.HOUR_OF_DAY) + hours) % 24, now.get(Calendar.MINUTE));
            HomeTouch.tap(picker.getWindow().getDecorView(), picker.getButton(DialogInterface.BUTTON_POSITIVE));
        }
        // Scheduled is switched on only after both times are set.
        HomeTouch.tap(screen, SettingsListsTest.find(screen, display, "Scheduled"));
        assertTrue(ThemePrefs.isDisplayDarkModeRegular(setting));
        shadowOf(setting).receiveResult(night, Activity.RESULT_CANCELED, null);
        back(root);
        SettingsReturnTest.back(home, setting);
        TimeZone zone = TimeZone.getDefault();
        try {
            for (int ahead : new int[] {90, 150}) {
                // A fixed zone of the current offset plus the shift moves the local clock forward
                // without changing real time. At 90 minutes the clock is inside the window, and at
                // 150 it is past the end.
                TimeZone.setDefault(new SimpleTimeZone(zone.getOffset(System.currentTimeMillis()) + ahead * 60000, "ahead"));
                // The tick is sent from the application, where the time-tick registry listens.
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
                LauncherStartTest.idle();
                // Inside the window the folder fill is the dark colour. Past it, the fill is back
                // to the light value seen before night mode.
                assertEquals(ahead == 90 ? 0xFF171717 : 0xFFFFFF, FolderDragTest.open((Launcher) home.get(), id).fillPaint.getColor());
                ((Launcher) home.get()).closeFolder();
            }
        } finally {
            // The default zone is restored even on failure, so later tests run on the real clock.
            TimeZone.setDefault(zone);
        }
    }

    /** Moves the seek bar of the desktop row to the percent, taps OK and goes back home. */
    static Launcher seek(ActivityController<?> home, String row, int percent) throws Exception {
        LauncherSetting setting = SettingsReturnTest.tap((Launcher) home.get(), home, "desktop", row);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        SeekBar bar = dialog.findViewById(com.model.x.launcher.R.id.drawerIconSizeseekBar);
        // Progress starts at 60% and each 10 points is max / 8. For example, with a max of 160 a
        // pick of 120% gives 20 * 60 / 10 = 120, and 60% gives 0. The division by 8 comes first,
        // so a max that isn't a multiple of 8 is truncated.
        bar.setProgress(bar.getMax() / 8 * (percent - 60) / 10);
        HomeTouch.tap(dialog, HomeTouch.findText(dialog, "OK"));
        SettingsReturnTest.leave(home, setting, "desktop");
        // The home activity is read again after the return, for the caller to measure.
        return (Launcher) home.get();
    }

    static LauncherSetting open(Launcher launcher) throws Exception {
        // The Menu key starts the settings chooser for a result, and this returns that started
        // request.
        HomeMenuKeyTest.key(launcher, KeyEvent.KEYCODE_MENU);
        IntentForResult open = shadowOf(launcher).getNextStartedActivityForResult();
        SettingChooseActivity chooser = Robolectric.buildActivity(SettingChooseActivity.class, open.intent).setup().get();
        // The chooser's Launcher settings entry starts LauncherSetting, which is built from that
        // started intent.
        chooser.binding.launcherSettingLayout.performClick();
        LauncherSetting setting = Robolectric.buildActivity(LauncherSetting.class, shadowOf(chooser).getNextStartedActivity()).setup().get();
        // Pending work runs before the list is tapped.
        LauncherStartTest.idle();
        // Everything started while opening is cleared, so the next started activity a test reads
        // comes from its own tap. Home is left running, and callers that need it stopped stop it
        // themselves.
        shadowOf(setting).clearNextStartedActivities();
        return setting;
    }

    /** Taps the row of a sub-screen and gives the window it opens. */
    static View screen(LauncherSetting setting, String key) throws Exception {
        // The key names the nested PreferenceScreen, whose title is the text tapped in the root
        // list.
        PreferenceScreen screen = (PreferenceScreen) setting.findPreference(key);
        View root = setting.getWindow().getDecorView();
        HomeTouch.tap(root, SettingsListsTest.find(root, setting, screen.getTitle().toString()));
        LauncherStartTest.idle();
        // The nested screen opens in a dialog, and its window holds the sub-screen's rows.
        return screen.getDialog().getWindow().getDecorView();
    }

    static String shared(LauncherSetting setting) {
        // The Share rows start a chooser, which must wrap the share intent.
        Intent chooser = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The action of the wrapped intent is returned, so callers can check what is shared.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction();
    }

    static void back(View sub) {
        // A full press is sent, down then up, since Android acts on Back when the key is released
        // after the press began.
        sub.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        sub.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
