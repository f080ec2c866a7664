// Stand-in for AndroidX Core (androidx.core:core).
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Only the platform ProgressBar behaviour is present: this stub has no show or hide, while
 * AndroidX delays showing and keeps the bar visible for a minimum time before hiding.
 */
public class ContentLoadingProgressBar extends ProgressBar {
    public long a = -1;
    public boolean c;
    public boolean d;

    public ContentLoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
