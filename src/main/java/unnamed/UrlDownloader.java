package unnamed;

import com.jallevia.launcher.LauncherApplication;

import java.io.File;

/**
 * Downloads a wallpaper into the app's wallpaper cache, named after its url, reporting each step
 * to the callback.
 */
public final class UrlDownloader {
    public static void download(String url, TaskCallback callback) {
        File dir = new File(LauncherApplication.instance.getCacheDir(), "wallpaper");
        dir.mkdirs();
        PreviewLoader.downloadFile(LauncherApplication.instance, url, new File(dir, Integer.toHexString(url.hashCode())), callback);
    }
}
