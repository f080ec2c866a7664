// Stand-in for AndroidX Core's ContentLoadingProgressBar (androidx.core:core).
package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

public class DelayedShowView extends ProgressBar {
    public long showDelay = -1L;

    public DelayedShowView(Context context) {
        super(context);
    }
}
