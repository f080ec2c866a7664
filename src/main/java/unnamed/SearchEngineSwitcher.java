/*
 * Reacts to the search engine radio group. It maps the checked button to an engine name and a
 * large icon, shows the icon in SearchActivity and saves the name to preferences.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RadioGroup;

import com.example.search.SearchActivity;
import com.model.x.launcher.R;

public final class SearchEngineSwitcher implements RadioGroup.OnCheckedChangeListener {
    
    public final SearchActivity activity;

    public SearchEngineSwitcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        String engineName;
        int iconRes;
        // Buttons rb_1 to rb_6 map in order to google, bing, yahoo, yandex, duckduckgo and baidu.
        // Any other id, such as -1 when the check is cleared, falls back to google.
        if (checkedId == R.id.rb_1) {
            engineName = "google";
            iconRes = R.drawable.search_big_google;
        } else if (checkedId == R.id.rb_2) {
            engineName = "bing";
            iconRes = R.drawable.search_big_bing;
        } else if (checkedId == R.id.rb_3) {
            engineName = "yahoo";
            iconRes = R.drawable.search_big_yahoo;
        } else if (checkedId == R.id.rb_4) {
            engineName = "yandex";
            iconRes = R.drawable.search_big_yandex;
        } else if (checkedId == R.id.rb_5) {
            engineName = "duckduckgo";
            iconRes = R.drawable.search_big_duckduckgo;
        } else if (checkedId == R.id.rb_6) {
            engineName = "baidu";
            iconRes = R.drawable.search_big_baidu;
        } else {
            engineName = "google";
            iconRes = R.drawable.search_big_google;
        }
        SearchActivity activity = this.activity;
        ImageView engineIcon = activity.engineIcon;
        // The icon view may be null, and the choice is saved anyway.
        if (engineIcon != null) {
            engineIcon.setImageResource(iconRes);
        }
        // The name is stored with "engine_style" as both of the first two arguments.
        PreferenceHelper.getInstance(activity).putString("engine_style", "engine_style", engineName);
    }
}
