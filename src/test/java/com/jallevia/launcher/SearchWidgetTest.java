package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import com.jallevia.launcher.widget.CustomWidgetRegistry;
import com.jallevia.widget.search.SelectSearchStyleActivity;
import com.model.x.launcher.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.LauncherAppState;
import unnamed.SearchWidgetView;
import unnamed.WidgetItemInfo;

/** A search widget waiting for its style is put on the page once the style screen's choice reaches the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchWidgetTest {
    @Test
    public void chosenStylePutsTheSearchWidgetOnThePage() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        WidgetItemInfo pending = new WidgetItemInfo();
        pending.itemType = 5;
        pending.widgetItem = CustomWidgetRegistry.getInstance().getWidget(new ComponentName(launcher,
                "com.jallevia.launcher.widget.BatterySwitchWidgets$SearchWidget")).getInfo();
        pending.spanX = 4;
        pending.spanY = 1;
        launcher.workspace.mPendingWidgetInfo = pending;

        SelectSearchStyleActivity stale = Robolectric.buildActivity(SelectSearchStyleActivity.class,
                new Intent().putExtra("appWidgetId", 12345)).setup().get();
        stale.findViewById(R.id.google_search_style).performClick();
        LauncherStartTest.idle();
        assertEquals(0, count(launcher.workspace));

        int id = (int) LauncherAppState.widgetIds.nextId();
        SelectSearchStyleActivity select = Robolectric.buildActivity(SelectSearchStyleActivity.class,
                new Intent().putExtra("appWidgetId", id)).setup().get();
        select.findViewById(R.id.enhanced_search_style).performClick();
        LauncherStartTest.idle();
        assertEquals(1, count(launcher.workspace));
        assertEquals("enhanced_style", launcher.getSharedPreferences("search_widget_pref", 0).getString("" + id, null));
        assertTrue(launcher.workspace.mPendingWidgetInfo == null);
    }

    static int count(View v) {
        int n = v instanceof SearchWidgetView ? 1 : 0;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                n += count(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return n;
    }
}
