/*
 * Checks that the Categories tab shows a row for each category folder and that tapping one opens
 * that category's wallpaper list. It adds a space folder holding one file next to the clock folder
 * that openPage fills. It then drives the screen with real touch events through tap, which looks
 * up targets by text through find, so the taps pass through hit-testing and visibility just as a
 * finger's would. The started intent is checked for its title and items.
 */
package com.tortadex.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.welrovan.theme.store.LiveWallpaperActivity;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The live-wallpaper screen's Categories tab lists a row per category, and a tap opens the list of that category's wallpapers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperCategoryTest {
    @Test
    public void categoriesTabOpensACategorysWallpapers() throws Exception {
        // An empty c.png is enough, because only the file's name is checked. openPage adds the
        // clock category with a.png and b.png.
        File space = new File(RuntimeEnvironment.getApplication().getFilesDir(), "live_wallpaper/space");
        space.mkdirs();
        new File(space, "c.png").createNewFile();
        LiveWallpaperActivity page = LiveWallpaperPageTest.openPage();
        View root = page.getWindow().getDecorView();
        tap(root, find(page.binding.tabLayout, "Categories"));
        // Page index 1 of the pager is the Categories tab.
        assertEquals(1, page.binding.viewPager.getCurrentItem());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < page.categoryView.getChildCount(); i++) {
            rows.add(((TextView) page.categoryView.getChildAt(i).findViewById(com.model.x.launcher.R.id.title)).getText().toString());
        }
        // The rows are sorted so the check does not depend on the order they are listed in.
        rows.sort(null);
        assertEquals("[clock, space]", rows.toString());

        tap(root, find(page.categoryView, "space"));
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(WallpaperListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("space", intent.getStringExtra("extra_title"));
        // The items travel as a parcelable list extra, and space holds only c.png.
        ArrayList<WallpaperItem> items = intent.getParcelableArrayListExtra("extra_wallpaper_items");
        assertEquals(1, items.size());
        assertEquals("c.png", items.get(0).name);
    }

    /**
     * Depth-first search in child order. It returns the first TextView whose text equals text, or
     * null if there is none. contentEquals compares the characters, so styled text still matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps the centre of view in window coordinates by sending a down and an up 50 ms apart to
     * root, so the event goes through normal dispatch. It fails first if view is not shown.
     */
    private static void tap(View root, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue(view.isShown());
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The screen draws a frame every 16 ms, which moves the pager's scroll on.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // 40 frames of 16 ms give about 640 ms of looper time, each followed by a draw so scroll
        // and animation steps run.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }
}
