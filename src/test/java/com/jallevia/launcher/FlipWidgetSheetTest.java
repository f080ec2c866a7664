/*
 * Adds a small flip widget through the picker, opens its sheet by clicking the last page, adds a
 * photo frame page (custom id 8087) through SelectRahmenActivity plus a repeated select broadcast,
 * then a gallery photo page, and checks the stored config and the built pages. The helpers cell
 * and find are reused by the other flip and folder tests to locate picker cells and views by class
 * and text.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;
import com.jallevia.launcher.widget.WidgetCell;
import com.jallevia.widget.flip.FlipWidgetView;
import com.jallevia.widget.rahmen.RahmenWidgetView;
import com.jallevia.widget.rahmen.SelectRahmenActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.PhotoWidget;

/** The flip widget's sheet adds a photo page and a photo frame page (a repeated frame broadcast adds none); each page reads its own page id once the sheet closes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlipWidgetSheetTest {
    @Test
    public void sheetAddsPhotoAndFramePages() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        launcher.workspace.getChildAt(0).performLongClick();
        launcher.findViewById(com.model.x.launcher.R.id.widget_button).performClick();
        cell(launcher.widgetsContainer, "$FlipWidgetSmall", 0).performLongClick();
        LauncherStartTest.idle();
        FlipWidgetView flip = find(launcher.workspace, FlipWidgetView.class);
        // appWidgetId3 must be positive because it is the key readWidgetConfig is called with
        // below.
        assertTrue(flip.appWidgetId3 > 0);
        ((View) flip.pageViews.get(flip.pageViews.size() - 1)).performClick();
        LauncherStartTest.idle();
        Dialog sheet = ((DialogFragment) (Object) launcher.getSupportFragmentManager().E("FlipWidgetFrame")).getDialog();
        View root = sheet.getWindow().getDecorView();
        root.findViewById(com.model.x.launcher.R.id.add_button).performClick();
        LauncherStartTest.idle();
        // Custom cells have no provider class to match, so provider is null and the cell is found
        // by its rawInfo id.
        cell(root, null, 8087).performClick();
        Intent frame = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SelectRahmenActivity.class.getName(), frame.getComponent().getClassName());
        SelectRahmenActivity rahmen = Robolectric.buildActivity(SelectRahmenActivity.class, frame).setup().get();
        // The OK button is found by its text, compared without case.
        find(rahmen.getWindow().getDecorView(), android.widget.Button.class, "OK").performClick();
        LauncherStartTest.idle();
        // The broadcast repeats the selection for the widget_id already confirmed by OK; the
        // config check below expects exactly two pages, so it must add none.
        launcher.sendBroadcast(new Intent("com.xmodel.rahmen.ACTION_SELECT_RAHMEN_TO_PHOTO").putExtra("widget_id", frame.getIntExtra("widget_id", -1)).setPackage(launcher.getPackageName()));
        LauncherStartTest.idle();
        root.findViewById(com.model.x.launcher.R.id.add_button).performClick();
        LauncherStartTest.idle();
        cell(root, "$OSGalleryWidgetImpl", 0).performClick();
        LauncherStartTest.idle();
        ArrayList<Integer> customIds = new ArrayList<>();
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<String> providers = new ArrayList<>();
        // The three lists are filled in page order; the gallery page records custom id 0 and the
        // frame page its own custom id.
        FlipWidgetView.readWidgetConfig(launcher, customIds, ids, providers, flip.appWidgetId3);
        assertEquals("[8087, 0]", customIds.toString());
        // The frame page's stored id must equal the widget_id handed to the frame activity.
        assertEquals(frame.getIntExtra("widget_id", -1), (int) ids.get(0));
        sheet.cancel();
        LauncherStartTest.idle();
        // After the sheet closes each page view carries the id from the config: an int on the
        // frame page, a long on the photo page.
        assertEquals((int) ids.get(0), ((RahmenWidgetView) flip.pageViews.get(0)).widgetId);
        assertEquals((long) ids.get(1), ((PhotoWidget) flip.pageViews.get(1)).widgetId);
    }

    /**
     * Gathers every WidgetCell under root and returns the first match: with a provider,
     * providerInfo's class name must end with it, so "$FlipWidgetSmall" matches a nested class;
     * without one, rawInfo.appWidgetId must equal customId. When none matches it throws an
     * AssertionError naming both, so a missing cell fails at the lookup.
     */
    static WidgetCell cell(View root, String provider, int customId) {
        List<WidgetCell> cells = new ArrayList<>();
        WidgetPickerTest.cells(root, cells);
        for (WidgetCell c : cells) {
            if (provider != null ? c.item.providerInfo != null && c.item.providerInfo.provider.getClassName().endsWith(provider)
                    : c.item.rawInfo != null && c.item.rawInfo.appWidgetId == customId) {
                return c;
            }
        }
        throw new AssertionError(provider + " " + customId);
    }

    /**
     * Search with no text filter.
     */
    public static <T extends View> T find(View v, Class<T> cls) {
        return find(v, cls, null);
    }

    /**
     * Depth-first search returning the first view of cls in pre-order, or null. With text, a view
     * of cls is cast to TextView, so text suits only TextView types; String.valueOf turns a null
     * text into "null".
     */
    public static <T extends View> T find(View v, Class<T> cls, String text) {
        if (cls.isInstance(v) && (text == null || text.equalsIgnoreCase(String.valueOf(((android.widget.TextView) v).getText())))) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), cls, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
