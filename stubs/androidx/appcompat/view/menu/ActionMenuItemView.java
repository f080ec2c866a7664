// Stand-in for AndroidX AppCompat ActionMenuItemView (androidx.appcompat:appcompat).
package androidx.appcompat.view.menu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ActionMenuItemView extends AppCompatTextView {
    public ActionMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
