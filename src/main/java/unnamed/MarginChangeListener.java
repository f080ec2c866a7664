package unnamed;

import android.content.Context;
import android.preference.Preference;

import com.jallevia.launcher.Launcher;
import com.model.x.launcher.R;

/**
 * A desktop margin choice (kind 1 vertical, kind 2 horizontal): shows the chosen entry as the
 * summary and has the launcher lay out its pages again.
 */
public final class MarginChangeListener implements Preference.OnPreferenceChangeListener {
    public final int kind;
    public final Preference preference;
    public final Context context;

    public MarginChangeListener(int kind, Preference preference, Context context) {
        this.kind = kind;
        this.preference = preference;
        this.context = context;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String[] names = this.context.getResources().getStringArray(R.array.pref_desktop_margin_entries);
        int index = Integer.parseInt(String.valueOf(newValue));
        if (index >= 0 && index < names.length) {
            this.preference.setSummary(names[index]);
        }
        Launcher.settingsChanged = true;
        return true;
    }
}
