// Stand-in for AndroidX AppCompat SearchView (androidx.appcompat:appcompat).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * Extends the platform SearchView and finds its inner views by android resource name. AppCompat
 * inflates its own layout instead.
 */
public class SearchView extends android.widget.SearchView {
    public final AutoCompleteTextView p;
    public final View r;
    public final View x;
    public boolean M;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        p = findViewById(context.getResources().getIdentifier("search_src_text", "id", "android"));
        r = findViewById(context.getResources().getIdentifier("search_plate", "id", "android"));
        x = findViewById(context.getResources().getIdentifier("search_edit_frame", "id", "android"));
        M = isIconfiedByDefault();
    }

    @Override
    public void setIconifiedByDefault(boolean iconified) {
        super.setIconifiedByDefault(iconified);
        M = iconified;
    }

    public final void n(int position) {
        p.dismissDropDown();
        clearFocus();
    }

    public final void q() {
        setQuery(getQuery(), true);
    }
}
