package unnamed;

import android.preference.Preference;
import android.view.View;
import android.widget.AdapterView;

import com.jallevia.launcher.LauncherSetting;

/**
 * Clicks on the left list of the two-pane settings: a section opens in the right pane; anything
 * the pane cannot show goes to the list's own click handling.
 */
public final class ItemClickWrapper implements AdapterView.OnItemClickListener {
    public final LauncherSetting setting;
    public final AdapterView.OnItemClickListener original;

    public ItemClickWrapper(LauncherSetting setting, AdapterView.OnItemClickListener original) {
        this.setting = setting;
        this.original = original;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof Preference && this.setting.showPreferenceScreen((Preference) item)) {
            return;
        }
        if (this.original != null) {
            this.original.onItemClick(parent, view, position, id);
        }
    }
}
