/*
 * After a download succeeds, reads the saved file as JSON and collects the strings of its theme
 * array. It then stores the raw text in the default preferences and fills the fragment's test
 * theme spinner with those names. An unreadable file returns early, and parse failures are dropped
 * without any message.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;

import com.model.x.launcher.R;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TestConfigDownloadCallback implements TaskCallback {
    public final File file;
    public final Context context;
    public final ChildViewHolder names;
    public final ThemeStoreFragment fragment;

    public TestConfigDownloadCallback(File file, Context context, ChildViewHolder names, ThemeStoreFragment fragment) {
        this.file = file;
        this.context = context;
        this.names = names;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        String text = AppsCompatBase.readText(file);
        // A null read leaves the preferences, names and spinner untouched.
        if (text == null) {
            return;
        }
        try {
            JSONArray themes = new JSONObject(text).getJSONArray("theme");
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < themes.length(); i++) {
                // optString converts numbers and other values to text instead of throwing.
                list.add(themes.optString(i));
            }
            // The preference is written only after the theme array has parsed, so a malformed file
            // never replaces the stored config.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("test_themes_dir_cfg", text).apply();
            // The same array backs both names.value and the spinner's adapter.
            names.value = list.toArray(new String[0]);
            fragment.getBinding().testThemeSpinner.setAdapter(new ArrayAdapter(context, R.layout.lib_theme_test_spinner_item, (Object[]) names.value));
        } catch (Exception ignored) {
        }
    }
}
