/*
 * Backs the font dialog with the preference's fontList, reusing or inflating the single-choice row
 * layout, and takes each row's typeface from fontItems at the same position.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jallevia.launcher.setting.sub.FontListPreference;

/**
 * The rows of the font choice dialog: each font's name, drawn in that font once its typeface has
 * been loaded.
 */
public final class FontListAdapter extends BaseAdapter {
    public final FontListPreference preference;
    public final int kind;

    public FontListAdapter(FontListPreference preference, int kind) {
        this.preference = preference;
        this.kind = kind;
    }

    @Override
    public final int getCount() {
        // A null font list shows as an empty dialog instead of failing.
        return this.preference.fontList == null ? 0 : this.preference.fontList.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.preference.fontList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.select_dialog_singlechoice, parent, false));
        // Shows the font's combined name, such as "Serif[NORMAL][system]".
        row.setText(((FontInfo) getItem(position)).name);
        java.util.ArrayList typefaces = this.preference.fontItems;
        // Until the typeface list is loaded, or where it is shorter than the font list, rows use
        // the default typeface.
        row.setTypeface(typefaces != null && position < typefaces.size() ? (Typeface) typefaces.get(position) : Typeface.DEFAULT);
        return row;
    }
}
