/*
 * Handles a preference change for one of two settings screens, chosen by actionId: case 0 shows
 * the chosen desktop margin entry as the summary, and any other id applies a new search bar color
 * to the preview and saves it.
 */
package unnamed;

import android.app.Activity;
import android.preference.Preference;

import com.model.x.launcher.R;
import com.jallevia.launcher.SearchStyleActivity;
import com.jallevia.launcher.setting.pref.DesktopPrefActivity;
import com.jallevia.launcher.setting.sub.IconListPreference;

public final class PreferenceChangeRouter implements Preference.OnPreferenceChangeListener {

	public final Object target;
	public final Activity activity;

	public final int actionId;

	public PreferenceChangeRouter(Activity activity, Object target, int actionId) {
		this.actionId = actionId;
		this.target = target;
		this.activity = activity;
	}

	@Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // Always returns true, so the new value is accepted in every branch.
        final boolean b = true;
        switch (this.actionId) {
            default: {
                final SearchStyleActivity searchStyleActivity = (SearchStyleActivity)this.activity;
                // newValue must be an Integer color here; both activity and target are treated as
                // the search style activity.
                searchStyleActivity.barColor = (int)newValue;
                searchStyleActivity.bgColorImage.setImageDrawable(new ColorCircleDrawable(searchStyleActivity.getResources(), searchStyleActivity.barColor));
                searchStyleActivity.refreshPreview();
                ThemePrefs.setSearchBarColor((SearchStyleActivity)this.target, searchStyleActivity.barColor);
                return b;
            }
            case 0: {
                final String[] stringArray = ((DesktopPrefActivity)this.activity).getResources().getStringArray(R.array.pref_desktop_margin_entries);
                ((IconListPreference)this.target).setSummary(stringArray[Integer.parseInt((String)newValue)]);
                return b;
            }
        }
    }
}
