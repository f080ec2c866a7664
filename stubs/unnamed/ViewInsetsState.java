// Stand-in for Jetpack Compose foundation WindowInsetsHolder (androidx.compose.foundation:foundation-layout) under a plain name: one per view.
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewInsetsState {
    public static final WeakHashMap instances = new WeakHashMap();
    public final View view;

    public ViewInsetsState(View view) {
        this.view = view;
    }
}
