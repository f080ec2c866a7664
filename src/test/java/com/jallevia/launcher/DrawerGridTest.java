package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AlertDialog2;
import unnamed.ThemePrefs;

/** The drawer opens on a grid sized from the device profile, and the drawer settings' grid entry changes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerGridTest {
    @Test
    public void drawerShowsEveryAppOnTheGridTheSettingPicks() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        launcher.sendBroadcast(new Intent("com.model.x.launcher.ACTION_ALL_APPS"));
        LauncherStartTest.idle();
        AppsCustomizePagedView drawer = launcher.appsCustomizeContent;
        List<String> shown = new ArrayList<>();
        LauncherStartTest.collect(drawer, shown);
        LauncherStartTest.save(launcher.getWindow().getDecorView(), new File("target/drawer/grid.png"));
        assertEquals("[Browser, Gallery, Messages, Notes, Phone]", shown.toString());
        assertTrue(FolderOpenTest.findAll(drawer, PagedViewIcon.class).get(0).getCurrentTextColor() != 0);
        View icon = ((ViewGroup) drawer.getChildAt(0)).getChildAt(0);
        assertTrue(drawer.cellCountX + "x" + drawer.cellCountY, drawer.cellCountX > 1 && drawer.cellCountY > 1);
        System.out.println("Drawer " + drawer.cellCountX + "x" + drawer.cellCountY + " " + shown + " first page " + ((ViewGroup) drawer.getChildAt(0)).getWidth());

        DrawerPrefActivity settings = Robolectric.buildActivity(DrawerPrefActivity.class).setup().get();
        Preference grid = settings.gridSizePreference;
        assertEquals(drawer.cellCountX + " x " + drawer.cellCountY, grid.getSummary().toString());
        grid.getOnPreferenceClickListener().onPreferenceClick(grid);
        AlertDialog2 dialog = (AlertDialog2) ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(com.model.x.launcher.R.id.picker1)).setValue(3);
        ((NumberPicker) dialog.findViewById(com.model.x.launcher.R.id.picker2)).setValue(2);
        dialog.controller.buttonListeners[0].onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, ThemePrefs.getDrawerGridColumnSize(launcher));
        assertEquals(3, ThemePrefs.getDrawerGridRowSize(launcher));
        assertEquals("3 x 2", grid.getSummary().toString());
    }
}
