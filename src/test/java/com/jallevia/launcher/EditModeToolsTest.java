/*
 * Enters edit mode by long-pressing cell (2,1) of screen 1, then taps its tools and buttons
 * through the decor view. The tool helper finds a panel entry by the title of the AppInfo in its
 * view's tag; EditModeTallScreenTest uses it as well. Results are read from several places: the
 * folder icons found on the page, the latest dialog, the activity starts Robolectric recorded, and
 * the widgets container's visibility.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import com.model.x.launcher.R;
import com.welrovan.theme.store.WallpaperTabActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AppInfo;
import unnamed.LauncherModel;

/** Edit mode's tools, Toolbox and Private folder, and its Wallpapers and Widgets buttons each take a finger's tap; Most used puts one folder only. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditModeToolsTest {
    @Before
    public void newAppState() {
        // Runs SettingsRowsTest's newAppState step on a throwaway instance before each test.
        new SettingsRowsTest().newAppState();
    }

    @Test
    public void toolsAndButtonsTakeAFingersTap() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        HomeTouch.longPressAndDrag(root, page, HomeDragDropTest.cell(page, 2, 1));
        LauncherStartTest.idle();
        HomeTouch.tap(root, tool(launcher, "Toolbox"));
        LauncherStartTest.idle();
        List<String> folders = new ArrayList<>();
        // Each folder on the page becomes "title count", for example "Toolbox 12" for a Toolbox
        // folder holding 12 apps. The list doubles as the failure message, so a mismatch prints
        // every folder found.
        for (FolderIcon icon : FolderOpenTest.findAll(page, FolderIcon.class)) {
            folders.add(icon.folderInfo.title + " " + icon.folderInfo.apps.size());
        }
        assertTrue(folders.toString(), folders.contains("Toolbox 12"));
        HomeTouch.tap(root, tool(launcher, "Private folder"));
        assertNotNull(HomeTouch.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Set a pattern to turn on the private folder."));
        HomeTouch.tap(root, launcher.findViewById(R.id.wallpaper_button));
        LauncherStartTest.idle();
        // getNextStartedActivity takes the most recent recorded start off Robolectric's list, so
        // the wallpaper screen must be the latest start.
        assertEquals(WallpaperTabActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        HomeTouch.tap(root, launcher.findViewById(R.id.widget_button));
        assertEquals(View.VISIBLE, launcher.widgetsContainer.getVisibility());
    }

    /** Two quick taps on edit mode's Wallpapers button open the wallpaper screen once. */
    @Test
    public void wallpapersButtonTappedTwiceOpensOneScreen() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        HomeTouch.longPressAndDrag(root, page, HomeDragDropTest.cell(page, 2, 1));
        LauncherStartTest.idle();
        HomeTouch.tap(root, launcher.findViewById(R.id.wallpaper_button));
        // Both taps come before any idling. The first poll finds the wallpaper screen and the
        // second finds nothing, so only one start was recorded.
        HomeTouch.tap(root, launcher.findViewById(R.id.wallpaper_button));
        LauncherStartTest.idle();
        assertEquals(WallpaperTabActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void mostUsedToolPutsOnlyOneFolder() throws Exception {
        // The app is installed and also registered as an answer to a MAIN/LAUNCHER intent, so a
        // package-manager query for launchable activities returns it.
        LauncherStartTest.install(RuntimeEnvironment.getApplication(), "com.evernote", "com.evernote.Home", "Notebook");
        ResolveInfo launchable = new ResolveInfo();
        launchable.activityInfo = new ActivityInfo();
        launchable.activityInfo.packageName = "com.evernote";
        launchable.activityInfo.name = "com.evernote.Home";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launchable);
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // Polls up to 100 times, 20 ms apart (about 2 s), until LauncherModel.defaultFav is no
        // longer empty. Once the limit is reached the test goes on anyway.
        for (int i = 0; i < 100 && LauncherModel.defaultFav.isEmpty(); i++) {
            Thread.sleep(20);
        }
        View root = launcher.getWindow().getDecorView();
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        HomeTouch.longPressAndDrag(root, page, HomeDragDropTest.cell(page, 2, 1));
        LauncherStartTest.idle();
        HomeTouch.tap(root, tool(launcher, "Most used"));
        // The second tap must not add a second folder; the dialog checked below answers it
        // instead.
        HomeTouch.tap(root, tool(launcher, "Most used"));
        LauncherStartTest.idle();
        List<String> apps = new ArrayList<>();
        for (FolderIcon icon : FolderOpenTest.findAll(page, FolderIcon.class)) {
            // The title check is part of the loop condition, so other folders add nothing. One
            // Most used folder holding Notebook gives "[Notebook]", while two such folders would
            // give "[Notebook, Notebook]".
            for (int i = 0; "Most used".contentEquals(icon.folderInfo.title) && i < icon.folderInfo.apps.size(); i++) {
                apps.add(icon.folderInfo.apps.get(i).title.toString());
            }
        }
        assertEquals("[Notebook]", apps.toString());
        assertNotNull(HomeTouch.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The most used folder is already on the desktop."));
    }

    /** The edit-mode panel's view of the named tool. */
    static View tool(Launcher launcher, String title) {
        // The first view found, in findAll's order, that matches the title is returned.
        for (View tool : FolderOpenTest.findAll(launcher.editModeTabHost, View.class)) {
            // Only views whose tag is an AppInfo count as tools. contentEquals compares the text
            // whatever CharSequence type the title holds.
            if (tool.getTag() instanceof AppInfo && title.contentEquals(((AppInfo) tool.getTag()).title)) {
                return tool;
            }
        }
        // Returns null when no panel view has that title; callers pass the result straight to a
        // tap.
        return null;
    }
}
