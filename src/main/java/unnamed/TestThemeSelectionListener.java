/*
 * Saves the test theme picked in a spinner to default shared preferences under
 * "theme_test_theme_name". The names come from the Object array held in the holder's value field.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

public final class TestThemeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final ThemeStoreFragment fragment;
    public final ChildViewHolder names;

    public TestThemeSelectionListener(int kind, ThemeStoreFragment fragment, ChildViewHolder names) {
        this.kind = kind;
        this.fragment = fragment;
        this.names = names;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        // names.value must hold an Object[] whose entries are Strings, or the casts here and below
        // throw ClassCastException.
        Object[] list = (Object[]) names.value;
        // Positions past the end of the array write nothing, so a spinner with more rows than
        // names ignores the extra rows.
        if (position < list.length) {
            PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit().putString("theme_test_theme_name", (String) list[position]).apply();
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }
}
