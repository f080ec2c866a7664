/*
 * Final LinearLayout subclass that adds nothing beyond the one-argument context constructor.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public final class LinearContainerView extends LinearLayout {
    public LinearContainerView(Context context) {
        super(context);
    }
}
