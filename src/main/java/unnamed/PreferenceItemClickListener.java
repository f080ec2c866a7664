package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.jallevia.launcher.setting.sub.MaterialListPreference;

/**
 * A row of a list preference's dialog: the row's value is saved if the preference's change
 * listener accepts it, and the dialog closes.
 */
public final class PreferenceItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final MaterialListPreference preference;

    public PreferenceItemClickListener(int kind, MaterialListPreference preference) {
        this.kind = kind;
        this.preference = preference;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.preference.clickedIndex = position;
        String value = this.preference.getEntryValues()[position].toString();
        if (MaterialListPreference.invokeChangeListener(this.preference, value)) {
            this.preference.setValue(value);
        }
        if (this.preference.materialDialog != null) {
            this.preference.materialDialog.dismiss();
        }
    }
}
