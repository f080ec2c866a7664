/*
 * Click listener whose onClick does nothing, whatever the view or its stored kind.
 */
package unnamed;

import android.view.View;

public final class StaticClickListener implements View.OnClickListener {
    public final int kind;

    public StaticClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
    }
}
