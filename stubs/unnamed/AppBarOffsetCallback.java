// Stand-in for Material Components' AppBarLayout.OnOffsetChangedListener (com.google.android.material:material), under a plain name.
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public interface AppBarOffsetCallback {
    void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
}
