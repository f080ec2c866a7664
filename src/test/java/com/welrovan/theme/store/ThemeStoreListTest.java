/*
 * Checks that the store's theme page lists the served themes with their names and like counts, and
 * that a theme whose first category_name array is emptied does not drop Neon or Dusk. The helper
 * collect flattens a view tree into its texts in depth-first order, and serve copies the served
 * file tree to a temporary folder, overwrites one file and serves the copy on a free port. Both
 * tests poll by sleeping, idling the main looper and collecting again until the expected name
 * appears.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.jallevia.launcher.SettingsRowsTest;
import com.sun.net.httpserver.HttpServer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import server.ContentServer;
import unnamed.ContentServerSetting;
import unnamed.LauncherAppState;

/** The store's theme page lists the served themes with their names and likes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeStoreListTest {
    @Before
    public void reset() {
        new SettingsRowsTest().newAppState();
        LauncherAppState.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void themePageListsServedThemesWithNamesAndLikes() throws Exception {
        System.setProperty(ContentServerSetting.PROPERTY, ContentServer.start());
        Application app = RuntimeEnvironment.getApplication();
        KKStoreTabHostActivity.launchStore(app, "THEME", 0, false);
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        List<String> shown = new ArrayList<>();
        // Each round sleeps 30 ms so the fetch threads can make progress, then idles the main
        // looper and collects again from an empty list. shown therefore holds only the current
        // screen. The loop runs at most 100 rounds.
        for (int i = 0; i < 100 && !shown.contains("Forest"); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            shown.clear();
            collect(store.viewPager, shown);
        }
        // "42" and "7" are the like counts shown beside Neon and Forest. Each is checked anywhere
        // in the collected texts, not tied to a particular row.
        assertTrue(shown.toString(), shown.contains("Neon") && shown.contains("42") && shown.contains("Forest") && shown.contains("7"));
    }

    @Test
    public void themeWithoutCategoriesLeavesTheOthersListed() throws Exception {
        String served = new String(Files.readAllBytes(Paths.get(ContentServer.FILES, "resources.example/server_resource_update/test/Theme_test_dir_cfg.json")), StandardCharsets.UTF_8);
        // The (?s) flag lets [^\]]* span line breaks, so a multi-line array is matched.
        // replaceFirst empties only the first category_name array in the file.
        HttpServer server = serve("server_resource_update/test/Theme_test_dir_cfg.json",
                served.replaceFirst("(?s)\"category_name\": \\[[^\\]]*\\]", "\"category_name\": []"));
        System.setProperty(ContentServerSetting.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        Application app = RuntimeEnvironment.getApplication();
        KKStoreTabHostActivity.launchStore(app, "THEME", 0, false);
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 100 && !shown.contains("Neon"); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            shown.clear();
            collect(store.viewPager, shown);
        }
        assertTrue(shown.toString(), shown.contains("Neon") && shown.contains("Dusk"));
        server.stop(0);
    }

    /**
     * Walks the tree depth first and adds a view's text before its children's. Any TextView
     * subclass, such as an EditText, adds its current text, and a view that has no text adds an
     * empty string.
     */
    static void collect(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Serves the stand-in's files with the file at resources.example/PATH replaced by TEXT. */
    static HttpServer serve(String path, String text) throws Exception {
        Path from = Paths.get(ContentServer.FILES);
        // Copying into a new temporary folder leaves the files under ContentServer.FILES
        // untouched, so other tests still get the original content.
        Path root = Files.createTempDirectory("served");
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Files.walk visits the source root first, and it relativizes to an empty path,
                // which resolves to root itself. createDirectories accepts that existing folder.
                Path to = root.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(file, to);
                }
            }
        }
        // Files.write replaces the copied file's whole content. The given path must already exist
        // under resources.example in the copy, or its parent folders must.
        Files.write(root.resolve("resources.example").resolve(path), text.getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port. Callers read it back from
        // getAddress().getPort() to build the property URL.
        return ContentServer.serve(0, root.toFile());
    }
}
