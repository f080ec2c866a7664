/*
 * Follows a theme from search to detail to download to apply: it checks that the detail preview
 * shows the served image, that its tile opens the download screen before the theme is downloaded
 * and the preview screen after, and that Apply changes the launcher's home icon centre pixel. A
 * theme whose zip is absent from the server ends its download at STATE_IDLE and leaves the icons
 * unchanged. The helper detail opens a fresh search for a name and returns the detail screen, and
 * download taps through to the download screen and waits for its button to leave
 * STATE_DOWNLOADING.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherStartTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import server.ContentServer;
import unnamed.ContentServerSetting;

/** A theme found by the search opens its detail with the served preview, whose tile leads to the download first and, once downloaded, to the preview whose Apply gives the home icons the theme's; a theme whose zip the server lacks leaves them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeSearchDetailTest {
    @Test
    public void searchedThemeDownloadsAndApplies() throws Exception {
        System.setProperty(ContentServerSetting.PROPERTY, ContentServer.start());
        // The launcher is started first so that its home icons exist and their centre colour can
        // be compared before and after Apply.
        Launcher launcher = (Launcher) LauncherStartTest.start();
        int before = ThemeDownloadTest.centre(launcher);
        Application app = RuntimeEnvironment.getApplication();
        KKStoreTabHostActivity.launchStore(app, "THEME", 0, false);
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 100 && StoreFontPageTest.find(store.viewPager, "Neon") == null; i++) {
            ThemeDownloadTest.idle();
        }
        ThemeDetailActivity detail = detail(store, "Neon");
        ImageView preview = null;
        // The preview is fetched again on each round because the list may not have bound an image
        // yet. The loop ends once the ImageView holds a BitmapDrawable, which means the served PNG
        // was decoded, or after 100 rounds.
        for (int i = 0; i < 100 && (preview == null || !(preview.getDrawable() instanceof BitmapDrawable)); i++) {
            ThemeDownloadTest.idle();
            preview = (ImageView) ThemeDownloadTest.firstImage(detail.getBinding().previewList);
        }
        Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        // This is the preview file that the local server serves for Neon. Comparing the two centre
        // pixels shows the detail screen displays that file's image even if it scaled it.
        Bitmap served = BitmapFactory.decodeFile(ContentServer.FILES + "/download.themes.example/l/themes/Neon/preview.png");
        assertEquals(served.getPixel(served.getWidth() / 2, served.getHeight() / 2), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        ThemeDownloadTest.tileOf(preview).performClick();
        // Neon is not downloaded yet, so tapping the preview tile opens ThemeDownloadActivity and
        // not the preview screen.
        assertEquals(ThemeDownloadActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        ThemeDownloadActivity neon = download(detail);
        assertEquals(DownLoadButton.STATE_DONE, neon.downloadButton.getState());
        // The same tile, tapped after the download finished, now starts ThemePreviewActivity.
        ThemeDownloadTest.tileOf(preview).performClick();
        ThemePreviewActivity opened = Robolectric.buildActivity(ThemePreviewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("Neon", opened.getBinding().themeName.getText().toString());
        opened.getBinding().applyButton.performClick();
        // Apply updates the home icons asynchronously, so the loop polls the launcher's centre
        // pixel until it matches the theme's colour.
        for (int i = 0; i < 100 && ThemeDownloadTest.centre(launcher) != 0xFFFF00FF; i++) {
            ThemeDownloadTest.idle();
        }
        assertEquals(0xFFFF00FF, ThemeDownloadTest.centre(launcher));
        // This shows that the colour was not already present before Apply, so the equality above
        // comes from applying the theme.
        assertTrue(before != 0xFFFF00FF);

        // Dusk's zip is not served: its download ends, and the icons stay.
        ThemeDownloadActivity dusk = download(detail(store, "Dusk"));
        // STATE_IDLE, not STATE_DONE, is how a failed download leaves the button once the download
        // loop stops.
        assertEquals(DownLoadButton.STATE_IDLE, dusk.downloadButton.getState());
        ThemeDownloadTest.idle();
        assertEquals(0xFFFF00FF, ThemeDownloadTest.centre(launcher));
    }

    /**
     * Each call builds a new search activity with the theme tab extra, types the name and clicks
     * the first tile whose text matches it. It then builds the detail activity from the intent
     * that click started, so the click must start an activity or the build fails.
     */
    static ThemeDetailActivity detail(KKStoreTabHostActivity store, String name) throws Exception {
        ThemeSearchMainActivity search = Robolectric.buildActivity(ThemeSearchMainActivity.class,
                new Intent(store, ThemeSearchMainActivity.class).putExtra("extra_tab", "theme")).setup().get();
        ThemeDownloadTest.idle();
        search.getBinding().searchInput.setText(name);
        ThemeDownloadTest.idle();
        ThemeDownloadTest.tileOf(StoreFontPageTest.find(search.getBinding().mediaController, name)).performClick();
        return Robolectric.buildActivity(ThemeDetailActivity.class, shadowOf(store.getApplication()).getNextStartedActivity()).setup().get();
    }

    /**
     * The action button starts the download screen, and its button starts the download. The loop
     * waits while the state is STATE_DOWNLOADING, for up to 100 idle rounds, and the screen is
     * returned in whatever state it ends so that callers can assert success or failure.
     */
    static ThemeDownloadActivity download(ThemeDetailActivity detail) throws Exception {
        detail.getBinding().actionButton.performClick();
        ThemeDownloadActivity screen = Robolectric.buildActivity(ThemeDownloadActivity.class, shadowOf(detail.getApplication()).getNextStartedActivity()).setup().get();
        screen.downloadButton.performClick();
        for (int i = 0; i < 100 && screen.downloadButton.getState() == DownLoadButton.STATE_DOWNLOADING; i++) {
            ThemeDownloadTest.idle();
        }
        return screen;
    }
}
