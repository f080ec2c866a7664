package com.welrovan.theme.store.config;

import android.content.Context;

public final class WpaperConfigService {
    public static final int jobId = 1002;
    public static final int INIT_MARKER = 0;
    public static final String TAG_CONFIG_URL = "https://resources.example/server_resource_update/wallpaper/wallpaper_tag_cfg.json";

    public static void refreshConfig(Context context) {
        ThemeConfigService.appContext = context.getApplicationContext();
        new Thread(() -> ThemeConfigService.fetch(TAG_CONFIG_URL, "wallpaper_tag_config.json"), "WpaperConfigService").start();
    }

    public static String getWallpaperTagConfig() {
        return ThemeConfigService.read("wallpaper_tag_config.json");
    }
}
