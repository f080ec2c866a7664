/*
 * Static helper that sets a view's tooltip text through View.setTooltipText, which needs API level
 * 26.
 */
package unnamed;

import android.view.View;

public abstract class ViewTooltips {
    public static void setTooltip(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}
