// Stand-in for Material Components TabLayout.Tab, plain name (com.google.android.material:material).
package unnamed;

import android.widget.TextView;

public class TabEntry {
    public CharSequence text;
    public TextView view;

    public TabEntry setText(CharSequence text) {
        this.text = text;
        if (view != null) {
            view.setText(text);
        }
        return this;
    }
}
