package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.model.x.launcher.R;
import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.welrovan.theme.store.WallpaperTabActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.WallpaperBean;

/** The wallpaper tabs show the stand-in's wallpaper config: Latest its two wallpapers, a category its own; a tap opens the detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperOnlineTabsTest {
    @Test
    public void tabsListTheServedWallpapers() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        WallpaperTabActivity tabs = openTabs(launcher);
        View root = tabs.getWindow().getDecorView();
        HomeTouch.tap(root, HomeTouch.findText(root, "Latest"));
        assertEquals(Arrays.asList("Night", "Berry"), shown(tabs.latestView));
        HomeTouch.tap(root, HomeTouch.findText(root, "Category"));
        assertEquals(Arrays.asList("Simple", "Cool"), shown(tabs.categoryView));
        HomeTouch.tap(root, HomeTouch.findText(root, "Cool"));
        assertEquals(Arrays.asList("Berry"), shown(tabs.categoryView));
        HomeTouch.tap(root, HomeTouch.findText(root, "Berry"));
        Intent detail = shadowOf(tabs).getNextStartedActivity();
        assertEquals(WallpaperDetailPagerActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Berry", ((WallpaperBean) detail.getSerializableExtra("extra_bean")).name);
    }

    /** Edit mode's Wallpapers button: the tabs it opens, once the served config has come. */
    static WallpaperTabActivity openTabs(Launcher launcher) throws Exception {
        launcher.workspace.getChildAt(0).performLongClick();
        launcher.findViewById(R.id.wallpaper_button).performClick();
        LauncherStartTest.idle();
        WallpaperTabActivity tabs = Robolectric.buildActivity(WallpaperTabActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        LauncherStartTest.idle();
        return tabs;
    }

    private static List<String> shown(View view) throws InterruptedException {
        LauncherStartTest.idle();
        List<String> texts = new ArrayList<>();
        LauncherStartTest.collect(view, texts);
        return texts;
    }
}
