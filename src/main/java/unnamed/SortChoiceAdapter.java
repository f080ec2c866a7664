/*
 * List adapter showing one radio-checked text row per sort choice, pairing names with values by
 * index and checking each row whose value equals selectedValue.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

public class SortChoiceAdapter extends BaseAdapter {
    public final Context context;
    public final int[] values;
    public final int selectedValue;
    public final String[] names;

    public SortChoiceAdapter(Context context, int[] values, int selectedValue, String[] names) {
        this.context = context;
        this.values = values;
        this.selectedValue = selectedValue;
        this.names = names;
    }

    @Override
    public int getCount() {
        // Only indexes present in both arrays are shown: 4 values and 3 names give 3 rows.
        return Math.min(this.values.length, this.names.length);
    }

    @Override
    public Object getItem(int position) {
        return this.names[position];
    }

    @Override
    public long getItemId(int position) {
        // The row id is the choice's value, so a click handler can read the value straight from
        // the id.
        return this.values[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView view;
        // A recycled CheckedTextView is reused. Any other view is replaced, because the padding
        // and the radio mark are set only when a row is created.
        if (convertView instanceof CheckedTextView) {
            view = (CheckedTextView) convertView;
        } else {
            view = new CheckedTextView(this.context);
            // 16 dp of padding on each side, which at density 2 is 32 pixels.
            int padding = (int) (this.context.getResources().getDisplayMetrics().density * 16.0f);
            view.setPadding(padding, padding, padding, padding);
            view.setCheckMarkDrawable(android.R.drawable.btn_radio);
        }
        view.setText(this.names[position]);
        view.setChecked(this.values[position] == this.selectedValue);
        return view;
    }
}
