// Stand-in for AndroidX AppCompat ActionMenuView (androidx.appcompat:appcompat).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public unnamed.ActionMenuItemClickListener A;
    public Object v;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
