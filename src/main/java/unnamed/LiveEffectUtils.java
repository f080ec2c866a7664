/*
 * Reads, edits and records live wallpaper configurations. Each wallpaper has a local directory,
 * found through AppsCompatBase.getLocalPath, that holds cfg.txt: a JSON object whose effects array
 * lists entries keyed by effectClass. loadEffectItems turns those entries into LiveEffectItem
 * objects through createEffectItem, and saveEffectSetting rewrites one key in the matching
 * entries. WallpaperItem metadata is stored separately, as JSON strings in the default shared
 * preferences.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import com.tortadex.BackgroundItem;
import com.tortadex.LiveEffectItem;
import com.tortadex.changega.ChangeGAItem;
import com.tortadex.clock.DayClockItem;
import com.tortadex.clock.SimpleOrdinaryClockItem;
import com.tortadex.gif.GifItem;
import com.tortadex.image3dmesh.Image3dMeshItem;
import com.tortadex.parallax.ParallaxItem;
import com.tortadex.parallax4D.Parallax4DItem;
import com.tortadex.particle.ParticleItem;
import com.tortadex.photo.PhotoItem;
import com.tortadex.picmotion.PicMotionItem;
import com.tortadex.rgbLight.GL.RGBLightGLItem;
import com.tortadex.rgbLight.RGBLightItem;
import com.tortadex.video.GL.VideoGLItem;
import com.tortadex.video.VideoFragmentItem;
import com.tortadex.wave.WaveItem;
import com.tortadex.wallpaper.WallpaperItem;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LiveEffectUtils {

    public static String getWallpaperPath(Context context, String name) {
        return AppsCompatBase.getLocalPath(context, name);
    }

    /**
     * Returns an empty list when cfg.txt is missing or has no effects array. A JSONException in
     * any entry clears the list, so a single bad entry yields no effects at all rather than some.
     */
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
                items.add(createEffectItem(effects.getJSONObject(i)));
            }
        } catch (JSONException e) {
            items.clear();
        }
        return items;
    }

    /**
     * Maps effectClass to an item class and passes the class string as the item's name. An unknown
     * or missing effectClass falls back to a plain LiveEffectItem.
     */
    public static LiveEffectItem createEffectItem(JSONObject effect) throws JSONException {
        String name = effect.optString("effectClass");
        switch (name) {
            case "particle":
                return new ParticleItem(name);
            case "change_ga":
                return new ChangeGAItem(name);
            case "rgb_light":
                // Only rgb_light reads extra fields. borderWidth keeps the item's own default when
                // absent, and a colors array replaces the colors with one int per element. A
                // non-numeric color makes getInt throw, which loadEffectItems turns into an empty
                // list.
                RGBLightItem light = new RGBLightItem(name);
                light.borderWidth = effect.optInt("borderWidth", light.borderWidth);
                JSONArray colors = effect.optJSONArray("colors");
                if (colors != null) {
                    light.colors = new int[colors.length()];
                    for (int i = 0; i < colors.length(); i++) {
                        light.colors[i] = colors.getInt(i);
                    }
                }
                return light;
            // Among these keys only rgb_light_gl ends in _gl, which is the suffix isSurfaceEffect
            // tests.
            case "rgb_light_gl":
                return new RGBLightGLItem(name);
            case "bg_clock":
                return new SimpleOrdinaryClockItem(name);
            case "day_clock":
                return new DayClockItem(name);
            case "wave":
                return new WaveItem(name);
            case "background":
                return new BackgroundItem(name);
            case "parallax_4d":
                return new Parallax4DItem(name);
            case "parallax":
                return new ParallaxItem(name);
            case "photo":
                return new PhotoItem(name);
            case "pic_motion":
                return new PicMotionItem(name);
            case "video":
                return new VideoGLItem(name);
            case "gif":
                return new GifItem(name);
            case "image_3d_mesh":
                return new Image3dMeshItem(name);
            case "video_fragment":
                return new VideoFragmentItem(name);
            default:
                return new LiveEffectItem(name);
        }
    }

    /**
     * Reads cfg.txt, sets key to value in the matching effect entries, and writes the whole object
     * back. Any JSONException is thrown before the write, so a malformed file stays untouched.
     * Both JSON and I/O failures are only printed.
     */
    public static void saveEffectSetting(Context context, String name, String effectClass, String key, Object value) {
        String cfgPath = getWallpaperPath(context, name) + File.separator + "cfg.txt";
        try {
            JSONObject cfg = new JSONObject(TextFiles.readText(cfgPath));
            JSONArray effects = cfg.getJSONArray("effects");
            for (int i = 0; i < effects.length(); i++) {
                if (effectClass.equals(effects.getJSONObject(i).optString("effectClass"))) {
                    // Every matching entry gets the value, and with no match the file is still
                    // rewritten unchanged.
                    effects.getJSONObject(i).put(key, value);
                }
            }
            UiUtils.writeFile(cfgPath, cfg.toString());
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true as soon as one item's name ends with _gl. Null names are skipped, and an empty
     * list gives false.
     */
    public static boolean isSurfaceEffect(ArrayList items) {
        for (Object item : items) {
            String name = ((LiveEffectItem) item).name;
            if (name != null && name.endsWith("_gl")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The key is built from the item's name, so saving another item with the same name replaces
     * the earlier entry.
     */
    public static void saveWallpaperItem(Context context, WallpaperItem item) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_live_wallpaper_" + item.name, toJson(item)).apply();
    }

    /**
     * Both keys are written in one editor, so the applied name and its JSON change together.
     */
    public static void updateAppliedItem(Context context, WallpaperItem item) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_applied_live_wallpaper", item.name)
                .putString("pref_applied_live_wallpaper_item", toJson(item)).apply();
    }

    /**
     * Android's JSONObject drops a key whose value is null, so null fields are left out. If any
     * put throws, the result is {} rather than a partial object.
     */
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
