package unnamed;

import android.view.View;

/**
 * Click on an item of a list; kind 0 is a clock theme cell, which selects the theme at position
 * in the clock settings.
 */
public final class ClockThemeClickHandler implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final int kind;

    public ClockThemeClickHandler(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((ClockThemeAdapter) this.target).leftPaneControl.onItemClick(null, view, this.position, this.position);
                return;
            default:
        }
    }
}
