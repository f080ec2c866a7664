package unnamed;

import android.view.View;

/**
 * Makes the dot page indicator clickable so that it receives whole touch sequences; the touches
 * themselves are handled by the indicator's touch listener, so a click does nothing more.
 */
public final class IndicatorClickListener implements View.OnClickListener {
    public final int kind;

    public IndicatorClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
    }
}
