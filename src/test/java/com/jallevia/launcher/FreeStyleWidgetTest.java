package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import com.jallevia.launcher.widget.CustomWidgetRegistry;
import com.jallevia.widget.FreeStyleWrapView;
import com.midelor.freestyle.FreeStyleSelectStyleActivity;
import com.midelor.freestyle.FreeStyleSettingActivity;
import com.model.x.launcher.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import server.ContentServer;
import unnamed.ConfigShapeTemplate;
import unnamed.ContentServerSetting;

/** The free-style widget's style list comes from the server; a chosen style reaches the widget on the page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreeStyleWidgetTest {
    @Test
    public void chosenStyleReachesTheWidget() throws Exception {
        System.setProperty(ContentServerSetting.PROPERTY, ContentServer.start());
        Activity launcher = LauncherStartTest.start();
        FreeStyleWrapView widget = (FreeStyleWrapView) CustomWidgetRegistry.getInstance().getWidget(new ComponentName(launcher,
                "com.jallevia.launcher.widget.FreeStyleWidget")).createView(launcher);
        widget.setAppWidget(7);
        ((Launcher) launcher).workspace.getScreenWithId(1).addViewToCellLayout(widget, -1, 9, new CellLayout.LayoutParams(0, 2, 4, 2), false);
        LauncherStartTest.idle();

        FreeStyleSelectStyleActivity.launch(launcher, widget.contentView.widgetId, 144);
        FreeStyleSelectStyleActivity select = Robolectric.buildActivity(FreeStyleSelectStyleActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 5 && select.styles.isEmpty(); i++) {
            LauncherStartTest.idle();
        }
        List<String> shown = new ArrayList<>();
        LauncherStartTest.collect(select.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("Neon Ring") && shown.contains("Sunset Grid"));
        select.recyclerView.getChildAt(1).performClick();
        Intent setting = shadowOf(select).getNextStartedActivity();
        assertEquals("Sunset Grid", setting.getStringExtra("style_name"));

        FreeStyleSettingActivity screen = Robolectric.buildActivity(FreeStyleSettingActivity.class, setting).setup().get();
        for (int i = 0; i < 5 && screen.template == null; i++) {
            LauncherStartTest.idle();
        }
        assertEquals("Sunset Grid", ((ConfigShapeTemplate) screen.template).customData.getPreview_name());
        screen.recyclerView.getChildAt(0).performClick();
        LauncherStartTest.idle();
        assertEquals("Neon Ring", ((ConfigShapeTemplate) screen.template).customData.getPreview_name());
        screen.findViewById(R.id.ok).performClick();
        LauncherStartTest.idle();
        assertTrue(screen.isFinishing());
        assertEquals("Neon Ring", ((ConfigShapeTemplate) widget.contentView.getShapeTemplate()).customData.getPreview_name());
    }
}
