package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A widget panel that opens launchIntent when tapped.
 */
public class TertiaryPanel extends FrameLayout {
    public Intent launchIntent;

    public TertiaryPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
