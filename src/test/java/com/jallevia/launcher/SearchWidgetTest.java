/*
 * place opens edit mode, shows the Widgets list and long-presses the search widget cell, which
 * starts the style screen; choose builds that screen from its intent and clicks a style. Two
 * intents are taken before either is answered, and answering the older one must place nothing.
 * Each placed widget's first ImageView drawable is compared by constant state with the expected
 * resource. A touch on the lower widget's search bar must then start SearchActivity.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import com.example.search.SearchActivity;
import com.jallevia.widget.search.SelectSearchStyleActivity;
import com.model.x.launcher.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.SearchWidgetView;

/** A search widget placed from the Widgets list shows the style chosen for it (a stale style screen adds nothing), and a tap on it opens search. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchWidgetTest {
    @Test
    public void placedSearchWidgetsShowTheirStylesAndOpenSearch() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // Tapping Phone in the hotseat launches it, so Phone is among the recent apps the search
        // screen shows later; the started activity is then cleared so it cannot be taken for a
        // style screen.
        HomeTouch.tap(launcher.getWindow().getDecorView(), HomeTouch.findText(launcher.hotseat, "Phone"));
        shadowOf(launcher).clearNextStartedActivities();
        Intent stale = place(launcher);
        Intent enhanced = place(launcher);
        choose(stale, R.id.google_search_style);
        // Answering the stale style screen adds no widget.
        assertEquals(0, FolderOpenTest.findAll(launcher.workspace, SearchWidgetView.class).size());
        choose(enhanced, R.id.enhanced_search_style);
        // A third style screen is answered at once; that leaves two widgets, the enhanced one
        // first and the later Google one second in the found order.
        choose(place(launcher), R.id.google_search_style);
        List<SearchWidgetView> widgets = FolderOpenTest.findAll(launcher.workspace, SearchWidgetView.class);
        assertEquals(2, widgets.size());
        // assertSame on constant states checks that each widget shows that exact drawable
        // resource, not just a look-alike image.
        assertSame(launcher.getDrawable(R.drawable.ic_search_light).getConstantState(), icon(widgets.get(0)));
        assertSame(launcher.getDrawable(R.drawable.search_big_google).getConstantState(), icon(widgets.get(1)));

        // Back leaves edit mode, whose panel covers the lower widget.
        launcher.onBackPressed();
        LauncherStartTest.idle();
        // HomeTouch.center gives the search bar's centre as x and y for the touch events.
        float[] at = HomeTouch.center(widgets.get(1).searchBar);
        View root = launcher.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // A down and an up at one point, 50 ms apart, form a tap sent through the window's root,
        // so the launcher's own touch handling takes part.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        LauncherStartTest.idle();
        Intent open = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());
        // visible() attaches the search window before the Phone entry is looked up.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().visible().get();
        assertNotNull(HomeTouch.findText(search.recentAppsHolder.firstRecycler, "Phone"));
    }

    /** Edit mode's Widgets button, then a long press on the list's search widget: the style screen it opens. */
    static Intent place(Launcher launcher) throws Exception {
        launcher.workspace.getChildAt(0).performLongClick();
        launcher.findViewById(R.id.widget_button).performClick();
        LauncherStartTest.idle();
        // The cell is found by SearchWidgetView.WIDGET_TYPE in the widgets container.
        FlipWidgetSheetTest.cell(launcher.widgetsContainer, null, SearchWidgetView.WIDGET_TYPE).performLongClick();
        LauncherStartTest.idle();
        return shadowOf(launcher).getNextStartedActivity();
    }

    static Drawable.ConstantState icon(SearchWidgetView widget) {
        // Only the first ImageView found in the widget is compared.
        return FolderOpenTest.findAll(widget, ImageView.class).get(0).getDrawable().getConstantState();
    }

    static void choose(Intent open, int style) throws Exception {
        SelectSearchStyleActivity select = Robolectric.buildActivity(SelectSearchStyleActivity.class, open).setup().get();
        select.findViewById(style).performClick();
        LauncherStartTest.idle();
    }
}
