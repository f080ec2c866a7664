package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import com.tortadex.LiveEffectItem;
import com.tortadex.wallpaper.WallpaperItem;
import java.io.File;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LiveEffectUtils {

    public static String getWallpaperPath(Context context, String name) {
        return AppsCompatBase.getLocalPath(context, name);
    }

    public static ArrayList loadEffectItems(Context context, String category, String name) {
        ArrayList items = new ArrayList();
        String cfgPath = getWallpaperPath(context, name) + File.separator + "cfg.txt";
        String text = new File(cfgPath).exists() ? TextFiles.readText(cfgPath) : null;
        if (text == null) {
            return items;
        }
        try {
            JSONArray effects = new JSONObject(text).optJSONArray("effects");
            for (int i = 0; effects != null && i < effects.length(); i++) {
                items.add(new LiveEffectItem(effects.getJSONObject(i).optString("effectClass")));
            }
        } catch (JSONException e) {
            items.clear();
        }
        return items;
    }

    public static boolean isSurfaceEffect(ArrayList items) {
        for (Object item : items) {
            String name = ((LiveEffectItem) item).name;
            if (name != null && name.endsWith("_gl")) {
                return true;
            }
        }
        return false;
    }

    public static void saveWallpaperItem(Context context, WallpaperItem item) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_live_wallpaper_" + item.name, toJson(item)).apply();
    }

    public static void updateAppliedItem(Context context, WallpaperItem item) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_applied_live_wallpaper", item.name)
                .putString("pref_applied_live_wallpaper_item", toJson(item)).apply();
    }

    public static String toJson(WallpaperItem item) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", item.name).put("category", item.category).put("thumbnail", item.thumbnail)
                    .put("path", item.path).put("time", item.time).put("downloaded", item.downloaded);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }
}
