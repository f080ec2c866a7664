// Stand-in for AndroidX AppCompat Toolbar (androidx.appcompat:appcompat).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

/**
 * Extends the platform Toolbar, where AppCompat builds its own menu view.
 */
public class Toolbar extends android.widget.Toolbar {
    public final MenuHost G = new MenuHost();
    public unnamed.ToolbarItemClickListener I;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isMenuShowing() {
        return isOverflowMenuShowing();
    }

    public final void n() {
        showOverflowMenu();
    }

    public static class MenuHost {
        public boolean a(MenuItem item) {
            return false;
        }
    }
}
