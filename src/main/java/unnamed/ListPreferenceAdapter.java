/*
 * Each of count, item and row reads getEntries on every call, so the adapter follows the
 * preference's current entries. Each row is a CheckedTextView, and only the row at selectedIndex
 * is checked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.jallevia.launcher.setting.sub.MaterialListPreference;

/**
 * The entries of a list preference as single-choice rows, the current value checked.
 */
public final class ListPreferenceAdapter extends BaseAdapter {
    public final MaterialListPreference preference;
    public final int selectedIndex;

    public ListPreferenceAdapter(MaterialListPreference preference, int selectedIndex) {
        this.preference = preference;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        return this.preference.getEntries().length;
    }

    @Override
    public Object getItem(int position) {
        return this.preference.getEntries()[position];
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id names a different entry once the entries change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given. Otherwise it inflates the platform
        // single-choice layout, whose root is the CheckedTextView that the cast relies on.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        row.setText(this.preference.getEntries()[position]);
        // A selectedIndex of -1, or any index outside the entries, leaves every row unchecked.
        row.setChecked(position == this.selectedIndex);
        return row;
    }
}
