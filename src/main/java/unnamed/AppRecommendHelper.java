/*
 * Filters a JSON array of recommended apps down to the packages not installed on the device,
 * stores that text in recommend_data.json under the BitmapFileSaver storage directory, and loads
 * it back into the shared recommendList.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

public final class AppRecommendHelper {
    public static final ArrayList recommendList = new ArrayList();

    public static String parseRecommendData(Context context, String response) throws JSONException {
        JSONArray apps = new JSONArray(response);
        JSONArray notInstalled = new JSONArray();
        PackageManager packageManager = context.getPackageManager();
        for (int i = 0; i < apps.length(); i++) {
            JSONObject app = apps.getJSONObject(i);
            try {
                // The lookup result is discarded; only a NameNotFoundException matters, and it
                // marks the entry as not installed.
                packageManager.getPackageInfo(app.optString("package"), 0);
            } catch (PackageManager.NameNotFoundException e) {
                notInstalled.put(app);
            }
        }
        return notInstalled.toString();
    }

    private static File dataFile(Context context) {
        String dir = BitmapFileSaver.getStorageDir(context);
        // A null file makes both saving and loading do nothing when there is no storage directory.
        return TextUtils.isEmpty(dir) ? null : new File(dir, "recommend_data.json");
    }

    public static void saveRecommendData(Context context, String data) throws IOException {
        File file = dataFile(context);
        if (file != null) {
            Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static void loadRecommendData(Context context) {
        File file = dataFile(context);
        if (file == null || !file.exists()) {
            return;
        }
        try {
            JSONArray apps = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            // Clearing and refilling happen under the list's own lock, so code that also locks it
            // never sees a half-built list.
            synchronized (recommendList) {
                recommendList.clear();
                for (int i = 0; i < apps.length(); i++) {
                    recommendList.add(apps.getJSONObject(i));
                }
            }
        } catch (IOException | JSONException ignored) {
        }
    }
}
