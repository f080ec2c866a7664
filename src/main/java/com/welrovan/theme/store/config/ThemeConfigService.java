/*
 * Downloads the theme config and theme tag config on a background thread and stores each as a text
 * file in the app's files directory. The read methods return a file's text later. start records
 * the application context in appContext, which both fetch and read use. Until start, or
 * WpaperConfigService.refreshConfig, has run once, read returns null.
 */
package com.welrovan.theme.store.config;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import java.io.File;
import unnamed.NetworkClient;
import unnamed.TextFiles;

public final class ThemeConfigService {
    public static final int jobId = 1001;
    public static final String CONFIG_URL = "https://resources.example/server_resource_update/test/Theme_test_dir_cfg.json";
    public static final String TAG_CONFIG_URL = "https://resources.example/server_resource_update/theme/theme_tag_cfg.json";
    public static Context appContext;

    public static void start(Context context) {
        start(context, null);
    }

    /**
     * done runs on the worker thread after both fetches finish, whether they succeeded or not.
     */
    public static void start(Context context, Runnable done) {
        appContext = context.getApplicationContext();
        new Thread(() -> {
            fetch(CONFIG_URL, "theme_config.json");
            fetch(TAG_CONFIG_URL, "theme_tag_config.json");
            if (done != null) {
                done.run();
            }
        }, "ThemeConfigService").start();
    }

    public static void loadConfig(Context context) {
        start(context);
    }

    public static String loadConfig() {
        return read("theme_config.json");
    }

    /**
     * getConfig, getThemesJson and loadConfig() all return the same theme_config.json text.
     */
    public static String getConfig() {
        return loadConfig();
    }

    public static String getThemesJson() {
        return loadConfig();
    }

    public static String getThemeTagConfig() {
        return read("theme_tag_config.json");
    }

    /**
     * Exceptions are caught and dropped, and an empty response writes nothing, so in both cases
     * the earlier file is kept.
     */
    public static void fetch(String url, String fileName) {
        try {
            String text = NetworkClient.fetchText(url, new Bundle());
            if (!TextUtils.isEmpty(text)) {
                TextFiles.write(appContext, fileName, text);
            }
        } catch (Exception e) {
        }
    }

    public static String read(String fileName) {
        // No context has been recorded yet, so there is no files directory to look in.
        if (appContext == null) {
            return null;
        }
        File file = new File(appContext.getFilesDir(), fileName);
        // Returns null for a file that has never been written.
        return file.exists() ? TextFiles.readText(file.getPath()) : null;
    }
}
