// Stand-in for Material Components' NavigationRailItemView (com.google.android.material:material), under a plain name.
package unnamed;

import android.content.Context;

public class VerticalNavItemView extends NavItemView {
    public VerticalNavItemView(Context context) {
        super(context);
    }
}
