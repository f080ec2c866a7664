package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ListView;
import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import com.jallevia.launcher.compat.UserHandleCompat;
import unnamed.AppInfo;
import unnamed.LauncherIconCache;
import unnamed.IconPackLoader;
import unnamed.ThemePrefs;

/** A pack made in the icon studio with the Round shape, applied from the studio, draws the home icons, also after a restart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconStudioTest {
    @Test
    public void roundPackAppliesToHomeIcons() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        AppInfo phone = (AppInfo) HomeTouch.findText(launcher.hotseat, "Phone").getTag();
        AppInfo messages = (AppInfo) HomeTouch.findText(launcher.hotseat, "Messages").getTag();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(launcher, HomeActivity.class)).setup().get();
        ListView list = (ListView) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        // Apply before any pack is made leaves the icons as they are.
        HomeTouch.findText(list, "Apply").performClick();
        LauncherStartTest.idle();
        assertNotEquals(Color.WHITE, inShape(phone.getIcon(launcher.iconCache)));
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals("Round", open.getStringExtra("config"));
        MainActivity studio = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        studio.binding.actionButton.performClick();
        HomeTouch.findText(studio.binding.contentView, "New icon pack").performClick();
        assertEquals("新建 IconPack", studio.iconSource.get(0));
        HomeTouch.findText(list, "Apply").performClick();
        LauncherStartTest.idle();
        for (AppInfo app : new AppInfo[] {phone, messages}) {
            Bitmap icon = app.getIcon(launcher.iconCache);
            assertEquals(0, Color.alpha(icon.getPixel(1, 1)));
            assertEquals(Color.WHITE, inShape(icon));
        }
        // The next process starts with no pack in memory; its icon cache, built as LauncherAppState builds it, takes the applied pack again.
        IconPackLoader.iconDir = null;
        IconPackLoader.globalIconMap = null;
        LauncherIconCache cache = new LauncherIconCache(launcher.getApplication(), ThemePrefs.getThemePackageName(launcher));
        Bitmap icon = cache.getBitmapForComponentInternal(phone.componentName, null, UserHandleCompat.myUserHandle(), false, false).icon;
        assertEquals(Color.WHITE, inShape(icon));
        // A theme applied later replaces the pack at the next start.
        IconPackLoader.iconDir = null;
        IconPackLoader.globalIconMap = null;
        cache = new LauncherIconCache(launcher.getApplication(), "com.model.x.launcher.ios");
        assertEquals(null, IconPackLoader.globalIconMap);
    }

    /** A point inside the round background, above the app's own icon. */
    static int inShape(Bitmap icon) {
        return icon.getPixel(icon.getWidth() / 2, icon.getHeight() * 3 / 20);
    }
}
