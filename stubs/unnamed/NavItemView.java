// Stand-in for Material Components' NavigationBarItemView (com.google.android.material:material), under a plain name.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class NavItemView extends FrameLayout {
    public NavItemView(Context context) {
        super(context);
    }

    public void updateLayout(int position) {
        requestLayout();
    }
}
