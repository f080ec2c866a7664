/*
 * Static helpers over one private SharedPreferences file, whose keys are a prefix plus the widget
 * id or a package name, together with a blocking HTTP GET. Several getters are aliases of the same
 * lookup, so each config-key reader returns the pref_widget_category_ value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Per-widget settings kept in "widget_cfg_pref_name" (the config key, or skin, and the widget type
 * of each widget id), and a plain HTTP GET.
 */
public final class IconCache {
    public static final String PREFS = "widget_cfg_pref_name";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getConfigKey(Context context, int widgetId) {
        // A widget with nothing stored yields the empty string, not null.
        return prefs(context).getString("pref_widget_category_" + widgetId, "");
    }

    public static String getWidgetConfigKey(Context context, int widgetId) {
        return getConfigKey(context, widgetId);
    }

    public static String getWidgetKey(Context context, int widgetId) {
        return getConfigKey(context, widgetId);
    }

    public static void saveWidgetSkin(Context context, int widgetId, String skin) {
        prefs(context).edit().putString("pref_widget_category_" + widgetId, skin).apply();
    }

    public static void saveWidgetType(Context context, int widgetId, String type) {
        prefs(context).edit().putString("pref_widget_type_" + widgetId, type).apply();
    }

    public static void saveWidgetInfo(Context context, int widgetId, String category, String name, String type, boolean isNew) {
        // Category and type are written in a single edit, so both appear together.
        prefs(context).edit().putString("pref_widget_category_" + widgetId, category).putString("pref_widget_type_" + widgetId, type).apply();
    }

    public static void deleteWidgetData(Context context, int widgetId) {
        // Recursively removes the widget's folder compose_widget_cache/widget_<id> under the
        // external cache directory.
        kotlin.io.FilesKt.deleteRecursively(new java.io.File(new java.io.File(context.getExternalCacheDir(), "compose_widget_cache"), "widget_" + widgetId));
    }

    public static void deleteWidgetConfig(Context context, int widgetId) {
        // Clears the config, category and type keys in one edit; the widget's cached files are
        // handled by deleteWidgetData.
        prefs(context).edit().remove("pref_widget_config_" + widgetId).remove("pref_widget_category_" + widgetId).remove("pref_widget_type_" + widgetId).apply();
    }

    public static void cacheWidget(Context context, int widgetId, String type) {
        saveWidgetType(context, widgetId, type);
    }

    public static void store(Context context, Object config, String packageName) {
        // The config is stored as Gson JSON under one key per package.
        prefs(context).edit().putString("pref_widget_icon_cfg_" + packageName, new com.google.gson.Gson().toJson(config)).apply();
    }

    // The bundle's entries become query parameters of the GET; the body is returned as UTF-8 text.
    public static String fetch(String url, Bundle params) throws IOException {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (String key : params.keySet()) {
            // Each value goes through String.valueOf, so a null value is sent as the text null.
            builder.appendQueryParameter(key, String.valueOf(params.get(key)));
        }
        // The built URL passes through ContentServerSetting.url before the connection opens.
        HttpURLConnection connection = (HttpURLConnection) new URL(ContentServerSetting.url(builder.build().toString())).openConnection();
        // Connecting and each read wait at most 15 seconds before a timeout exception.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        // getInputStream throws an IOException for error statuses; the finally below still
        // disconnects.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
