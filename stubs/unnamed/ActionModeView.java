// Stand-in for AppCompat ActionBarContextView (androidx.appcompat:appcompat) under a plain name.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class ActionModeView extends FrameLayout {
    public ActionModeView(Context context) {
        super(context);
    }

    public void reset() {
        removeAllViews();
    }
}
