package unnamed;

import android.view.View;

/**
 * Set on a dialog's card so a tap on the card is taken there and does not reach the dismissing
 * area around it.
 */
public final class BackgroundClickListener implements View.OnClickListener {
    public final int kind;

    public BackgroundClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
    }
}
