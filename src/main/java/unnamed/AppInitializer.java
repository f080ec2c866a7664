/*
 * Keeps the liked wallpaper list in memory and mirrors every change into liked.json in the
 * wallpaper folder; call setup before any change, since saveFavorites writes the whole in-memory
 * list and would otherwise drop earlier likes from the file. Per-wallpaper liked flags live
 * separately in the default preferences, and the helpers download streams and save bitmaps as PNG
 * into the same folder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The theme store's wallpaper folder: downloaded wallpapers, the liked list kept as JSON beside
 * them, and the liked flag of each wallpaper in the preferences.
 */
public final class AppInitializer {
    /**
     * Fixed when the class loads, from FileUtils.themePlayDir at that moment.
     */
    public static String wallpaperDir = FileUtils.themePlayDir.concat("wallpaper/");
    public static final ArrayList wallpaperCache = new ArrayList();
    public static ArrayList<WallpaperBean> likedWallpapers = new ArrayList<>();

    public static void init() {
        new File(wallpaperDir).mkdirs();
    }

    public static void setup() {
        init();
        File file = new File(wallpaperDir, "liked.json");
        if (!file.exists()) {
            return;
        }
        try (Reader reader = new FileReader(file)) {
            // The TypeToken keeps the element type so Gson builds WallpaperBean objects, and an
            // empty file parses to null, replaced below by an empty list.
            ArrayList<WallpaperBean> list = new Gson().fromJson(reader, new TypeToken<ArrayList<WallpaperBean>>() {}.getType());
            likedWallpapers = list != null ? list : new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ArrayList loadLocalWallpapers() {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = new File(wallpaperDir).listFiles();
        if (files != null) {
            for (File file : files) {
                // The suffix test is case-sensitive, so .PNG or .jpeg files are skipped; a missing
                // folder yields an empty list.
                if (file.getName().endsWith(".png") || file.getName().endsWith(".jpg")) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        return paths;
    }

    public static boolean isLiked(Context context, String key) {
        // Flags are keyed by wallpaper_liked_ plus the key and default to false.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("wallpaper_liked_" + key, false);
    }

    public static void saveLikeState(Context context, String key, boolean liked) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("wallpaper_liked_" + key, liked).apply();
    }

    public static void setLiked(Context context, String key, boolean liked) {
        saveLikeState(context, key, liked);
    }

    public static void addFavorite(Context context, WallpaperBean bean) {
        // Removing first prevents a duplicate and moves a re-liked wallpaper to the front; the
        // file is written by both calls.
        removeFavorite(context, bean);
        likedWallpapers.add(0, bean);
        saveFavorites();
    }

    public static void removeFavorite(Context context, WallpaperBean bean) {
        Iterator<WallpaperBean> it = likedWallpapers.iterator();
        while (it.hasNext()) {
            WallpaperBean item = it.next();
            // Entries with a wallpaperId match on it alone; entries without one match by name, and
            // a null name never matches.
            if (item.wallpaperId != null ? item.wallpaperId.equals(bean.wallpaperId) : item.name != null && item.name.equals(bean.name)) {
                it.remove();
            }
        }
        saveFavorites();
    }

    private static void saveFavorites() {
        init();
        // Rewrites the whole file from the in-memory list each time.
        try (Writer writer = new FileWriter(new File(wallpaperDir, "liked.json"))) {
            new Gson().toJson(likedWallpapers, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Pair openStream(Context context, Uri uri) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.connect();
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            throw new IOException("HTTP " + connection.getResponseCode());
        }
        // The caller must close the stream and disconnect the connection returned in the pair.
        return new Pair(connection.getInputStream(), connection);
    }

    public static void saveBitmap(Bitmap bitmap, String fileName) throws IOException {
        init();
        try (FileOutputStream out = new FileOutputStream(new File(wallpaperDir, fileName))) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
