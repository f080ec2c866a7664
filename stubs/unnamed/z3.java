// Stand-in for Material Components (com.google.android.material:material), ExtendedFloatingActionButton's wrap-content size under its obfuscated name.
package unnamed;

import android.view.View;

public final class z3 {
    public Object b;

    public int getWidth() {
        return ((View) b).getMeasuredWidth();
    }
}
