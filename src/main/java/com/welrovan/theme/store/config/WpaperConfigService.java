/*
 * Downloads the wallpaper config and wallpaper tag config the same way ThemeConfigService does. It
 * reuses that class's fetch, read and shared appContext, so both families of files sit in the same
 * files directory. refreshConfig fetches both files on a worker thread, then always broadcasts an
 * app-scoped action, even when the downloads failed. The parse methods turn config JSON into lists
 * and return an empty list on null or malformed input.
 */
package com.welrovan.theme.store.config;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.WallpaperBean;

public final class WpaperConfigService {
    public static final int jobId = 1002;
    public static final int INIT_MARKER = 0;
    public static final String CONFIG_URL = "https://resources.example/server_resource_update/wallpaper/wallpaper_cfg.json";
    public static final String TAG_CONFIG_URL = "https://resources.example/server_resource_update/wallpaper/wallpaper_tag_cfg.json";

    public static void refreshConfig(Context context) {
        // Must be set before fetch runs on the worker, because fetch writes through
        // ThemeConfigService.appContext.
        ThemeConfigService.appContext = context.getApplicationContext();
        new Thread(() -> {
            ThemeConfigService.fetch(CONFIG_URL, "wallpaper_config.json");
            ThemeConfigService.fetch(TAG_CONFIG_URL, "wallpaper_tag_config.json");
            // setPackage limits the broadcast to receivers in this same app.
            ThemeConfigService.appContext.sendBroadcast(new Intent("com.welrovan.theme_WALLPAPER_ONLINE_ACTION").setPackage(context.getPackageName()));
        }, "WpaperConfigService").start();
    }

    public static String loadConfig() {
        return ThemeConfigService.read("wallpaper_config.json");
    }

    public static ArrayList<WallpaperBean> parseWallpapers(String json) {
        try {
            // Expects an object with a "wallpapers" array; the array is turned back into a string
            // and mapped by Gson into WallpaperBean objects.
            JSONArray wallpapers = new JSONObject(json).getJSONArray("wallpapers");
            return new Gson().fromJson(wallpapers.toString(), new TypeToken<ArrayList<WallpaperBean>>() {}.getType());
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static ArrayList<String> parseCategories(String json) {
        try {
            // Expects the shape {"data":{"category":[...]}}; a missing key throws and falls
            // through to the empty list.
            JSONArray categories = new JSONObject(json).getJSONObject("data").getJSONArray("category");
            return new Gson().fromJson(categories.toString(), new TypeToken<ArrayList<String>>() {}.getType());
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Null until refreshConfig has written this file at least once.
     */
    public static String getWallpaperTagConfig() {
        return ThemeConfigService.read("wallpaper_tag_config.json");
    }
}
