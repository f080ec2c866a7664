// Stand-in for AndroidX AppCompat DropDownListView (androidx.appcompat:appcompat).
package unnamed;

import android.content.Context;
import android.widget.ListView;

public class ListPopupBase extends ListView {
    public final boolean hijackFocus;
    public boolean listSelectionHidden;

    public ListPopupBase(Context context, boolean hijackFocus) {
        super(context, null, android.R.attr.dropDownListViewStyle);
        this.hijackFocus = hijackFocus;
        setCacheColorHint(0);
    }

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }

    @Override
    public boolean hasFocus() {
        return this.hijackFocus || super.hasFocus();
    }

    @Override
    public boolean isFocused() {
        return this.hijackFocus || super.isFocused();
    }
}
