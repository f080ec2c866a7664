/*
 * A plain FrameLayout that also carries an Intent field, null until its user sets it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

public class SecondaryPanel extends FrameLayout {
    public Intent launchIntent;

    public SecondaryPanel(Context context) {
        super(context);
    }
}
