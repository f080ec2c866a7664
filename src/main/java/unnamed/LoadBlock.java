/*
 * Runs as a coroutine body that rebuilds the activity's themes list from the "themes" array and
 * returns Unit in every case. The list is cleared only after the top-level object and array have
 * parsed, so malformed config leaves the old list as it was. A failure part-way through leaves
 * only the themes parsed before it.
 */
package unnamed;

import android.net.Uri;

import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.config.ThemeConfigService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the search screen's full theme list from the cached theme config. The theme name and
 * every "tag_category" entry become the keywords the search text is matched against.
 */
public final class LoadBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ThemeSearchMainActivity activity;

    /**
     * completion and arity are accepted but never stored.
     */
    public LoadBlock(ThemeSearchMainActivity activity, Continuation completion, int arity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        String config = ThemeConfigService.getThemesJson();
        // With no cached config, the existing list is kept unchanged.
        if (config == null) {
            return Unit.INSTANCE;
        }
        try {
            JSONArray themesArray = new JSONObject(config).getJSONArray("themes");
            activity.themes.clear();
            for (int i = 0; i < themesArray.length(); i++) {
                JSONObject themeJson = themesArray.getJSONObject(i);
                ThemeItem themeItem = new ThemeItem();
                themeItem.name = themeJson.optString("theme_name");
                themeItem.themeId = themeJson.optString("theme_id");
                themeItem.likeCount = themeJson.optInt("theme_like");
                themeItem.themeName = themeItem.name;
                JSONArray previewArray = themeJson.optJSONArray("theme_preview");
                for (int k = 0; previewArray != null && k < previewArray.length(); k++) {
                    // Percent-encodes every character outside the allowed set. Slashes, query
                    // separators and existing escapes pass through, while "a b.png" becomes
                    // "a%20b.png".
                    themeItem.previewUrls.add(Uri.encode(previewArray.getString(k), "-![.:/,%?&=]"));
                }
                if (!themeItem.previewUrls.isEmpty()) {
                    // The first preview becomes the cover. With no previews, previewUrl keeps the
                    // value ThemeItem starts with.
                    themeItem.previewUrl = (String) themeItem.previewUrls.get(0);
                }
                themeItem.zipUrl = Uri.encode(themeJson.optString("zip_url"), "-![.:/,%?&=]");
                themeItem.isOnline = true;
                // Derived from the theme name, so a theme named "Ocean" gets
                // "com.welrovan.theme.Ocean".
                themeItem.packageName = "com.welrovan.theme." + themeItem.themeName;
                themeItem.keywords.add(themeItem.name);
                JSONArray tagArray = themeJson.optJSONArray("tag_category");
                if (tagArray != null) {
                    for (int k = 0; k < tagArray.length(); k++) {
                        themeItem.keywords.add(tagArray.getString(k));
                    }
                }
                activity.themes.add(themeItem);
            }
        } catch (JSONException e) {
            // The error is only printed, and the coroutine still completes normally.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
