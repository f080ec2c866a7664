/*
 * Checks the wallpaper detail screen reached from the store's Latest tab. open taps a card and
 * builds the detail activity from the intent it started. shown joins the title, the like count,
 * the heart's drawable resource id and the number of related cards into one string, which each
 * step compares. The heart state is set on Berry, then Night is opened, and Berry is reopened to
 * see the stored like and its related card.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.model.x.launcher.R;
import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.welrovan.theme.store.WallpaperTabActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.WallpaperBean;

/** The wallpaper detail shows the wallpaper's name and likes; its heart likes it (a second tap takes the like back), and the liked wallpapers sharing its tags are listed under it (a phone-sized screen, so that a related card shows whole). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class WallpaperDetailInfoTest {
    @Test
    public void heartLikesAndRelatedListsTheLiked() throws Exception {
        WallpaperTabActivity tabs = WallpaperOnlineTabsTest.openTabs((Launcher) LauncherStartTest.start());
        View root = tabs.getWindow().getDecorView();
        // Switches to the Latest tab, whose cards the test opens by index.
        HomeTouch.tap(root, HomeTouch.findText(root, "Latest"));
        LauncherStartTest.idle();

        WallpaperDetailPagerActivity berry = open(tabs, cards(tabs.latestView).get(1));
        View detail = berry.getWindow().getDecorView();
        // Berry opens with 5 likes, the empty heart and no related cards.
        assertEquals("Berry 5 " + R.drawable.ic_love + " 0", shown(detail));
        View heart = detail.findViewById(R.id.love_icon);
        HomeTouch.tap(detail, heart);
        // One tap adds a like: the count goes up to 6 and the heart becomes the selected picture.
        assertEquals("Berry 6 " + R.drawable.ic_love_selected + " 0", shown(detail));
        HomeTouch.tap(detail, heart);
        assertEquals("Berry 5 " + R.drawable.ic_love + " 0", shown(detail));
        // A second tap takes the like back, and a third likes it again, so Berry ends up liked.
        HomeTouch.tap(detail, heart);

        View night = open(tabs, cards(tabs.latestView).get(0)).getWindow().getDecorView();
        // Night shows no related card, so Berry's like does not make it show up as related under
        // Night.
        assertEquals("Night 3 " + R.drawable.ic_love + " 0", shown(night));

        // Reopens Berry in a new detail activity, so what is shown comes from the stored like and
        // not from the earlier screen.
        berry = open(tabs, cards(tabs.latestView).get(1));
        detail = berry.getWindow().getDecorView();
        // The count may be the served one; the heart and the related card show the like.
        assertTrue(shown(detail).matches("Berry \\d+ " + R.drawable.ic_love_selected + " 1"));
        // The one related card is Berry itself, the liked wallpaper that shares its tags.
        HomeTouch.tap(detail, cards(detail).get(0));
        Intent related = shadowOf(berry).getNextStartedActivity();
        assertEquals(WallpaperDetailPagerActivity.class.getName(), related.getComponent().getClassName());
        // The related card starts another detail screen carrying the Berry bean.
        assertEquals("Berry", ((WallpaperBean) related.getSerializableExtra("extra_bean")).name);
    }

    private static WallpaperDetailPagerActivity open(WallpaperTabActivity tabs, View card) throws Exception {
        HomeTouch.tap(tabs.getWindow().getDecorView(), card);
        // Robolectric does not launch started activities, so the detail is built from the intent
        // the tab started.
        WallpaperDetailPagerActivity detail = Robolectric.buildActivity(WallpaperDetailPagerActivity.class, shadowOf(tabs).getNextStartedActivity()).setup().get();
        LauncherStartTest.idle();
        return detail;
    }

    /** The title, the like count, the heart's picture and the number of related wallpaper cards. */
    private static String shown(View detail) {
        // The heart is compared through the resource id its drawable was created from, not through
        // its pixels.
        return ((TextView) detail.findViewById(R.id.title_view)).getText() + " " + ((TextView) detail.findViewById(R.id.love_count)).getText()
                + " " + shadowOf(((ImageView) detail.findViewById(R.id.love_icon)).getDrawable()).getCreatedFromResId() + " " + cards(detail.findViewById(R.id.recycler_view)).size();
    }

    /**
     * Only visible ImageViews with the wallpaper_item id count, so cards that are not shown are
     * left out.
     */
    private static List<View> cards(View page) {
        List<View> cards = new ArrayList<>();
        for (ImageView card : FolderOpenTest.findAll(page, ImageView.class)) {
            if (card.getId() == R.id.wallpaper_item && card.isShown()) {
                cards.add(card);
            }
        }
        return cards;
    }
}
