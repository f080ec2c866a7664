/*
 * Sets the desktop grid through the number-picker dialog of both settings screens, then checks the
 * summary each screen shows and the grid a restarted launcher lays out. pick fills the latest
 * dialog's two pickers and presses the button whose text matches a string resource. The second
 * test opens the grid row through SettingsReturnTest for three grids in turn. For each one it
 * checks that the System folder's label text ends inside its container.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import com.jallevia.launcher.setting.pref.DesktopPrefActivity;
import com.model.x.launcher.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Both settings screens show the launcher's desktop grid; a picked grid reaches the home screen, a cancelled one does not. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DesktopGridSettingTest {
    /**
     * Reuses SettingsRowsTest's reset, so the default 4 x 4 grid is what each test starts from.
     */
    @Before
    public void newAppState() {
        new SettingsRowsTest().newAppState();
    }

    @Test
    public void gridPickerChangesTheHomeScreenGrid() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        DesktopPrefActivity desktop = Robolectric.buildActivity(DesktopPrefActivity.class).setup().get();
        Preference grid = desktop.findPreference("pref_desktop_grid_size");
        assertEquals("4 x 4", grid.getSummary().toString());
        grid.getOnPreferenceClickListener().onPreferenceClick(grid);
        // pick takes rows, then columns, while the summary reads columns x rows: pick(6, 5) gives
        // "5 x 6". Cancel leaves the summary unchanged.
        pick(6, 5, R.string.cancel);
        assertEquals("4 x 4", grid.getSummary().toString());
        grid.getOnPreferenceClickListener().onPreferenceClick(grid);
        pick(6, 5, R.string.confirm);
        assertEquals("5 x 6", grid.getSummary().toString());

        // LauncherSetting must read the value the other screen saved, and its dialog must open
        // with the rows picker on 6.
        LauncherSetting setting = Robolectric.buildActivity(LauncherSetting.class).setup().get();
        setting.initDesktop();
        assertEquals("5 x 6", setting.desktopGridSizePref.getSummary().toString());
        setting.desktopGridSizePref.getOnPreferenceClickListener().onPreferenceClick(setting.desktopGridSizePref);
        assertEquals(6, ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.picker1)).getValue());
        // pick(3, 7) gives "7 x 3", and the restarted launcher's first page has 7 columns (countX)
        // and 3 rows (countY).
        pick(3, 7, R.string.confirm);
        assertEquals("7 x 3", setting.desktopGridSizePref.getSummary().toString());

        Launcher restarted = Robolectric.buildActivity(Launcher.class, launcher.getIntent()).setup().get();
        LauncherStartTest.idle();
        CellLayout page = (CellLayout) restarted.workspace.getChildAt(0);
        assertEquals(7, page.getCountX());
        assertEquals(3, page.getCountY());
    }

    /** Menu key -> Launcher settings -> Desktop -> Desktop grid 4 x 5, 5 x 6, 5 x 7: the System folder's label is whole as the apps' beside it are. */
    @Test
    public void homeFolderLabelStaysWholeAtTheSmallerGrids() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // Robolectric's controller is read from the shadow by reflection, so home.get() returns
        // the current activity if leaving the settings screen recreates it.
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        // Each pair is {rows, columns}, so {5, 4} is the "4 x 5" grid, which is also how the
        // failure message prints it.
        for (int[] grid : new int[][] {{5, 4}, {6, 5}, {7, 5}}) {
            LauncherSetting setting = SettingsReturnTest.tap((Launcher) home.get(), home, "desktop", "Desktop grid");
            pick(grid[0], grid[1], R.string.confirm);
            SettingsReturnTest.leave(home, setting, "desktop");
            SettingsRowsTest.assertWhole((Launcher) home.get());
            BubbleTextView label = IconShapeHomeTest.find(((Launcher) home.get()).workspace, "System");
            // The text ends at the label's top, plus its extended top padding, plus the laid-out
            // text height; at the smaller grids that end must not pass the height of the label's
            // grandparent view.
            int bottom = label.getTop() + label.getExtendedPaddingTop() + label.getLayout().getHeight();
            int height = ((View) label.getParent().getParent()).getHeight();
            assertTrue(grid[1] + " x " + grid[0] + ": " + bottom + " > " + height, bottom <= height);
        }
    }

    static void pick(int rows, int columns, int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.picker1)).setValue(rows);
        ((NumberPicker) dialog.findViewById(R.id.picker2)).setValue(columns);
        // The button argument is a string resource id, resolved with the dialog's own context so
        // it matches the button's shown text.
        click(dialog.getWindow().getDecorView(), dialog.getContext().getString(button));
    }

    /**
     * Walks the whole tree and clicks every Button whose text equals the given text, not only the
     * first one.
     */
    static void click(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) {
            v.performClick();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                click(((ViewGroup) v).getChildAt(i), text);
            }
        }
    }
}
