/*
 * View holder whose swipe-action binding field is left unset by the constructor.
 */
package unnamed;

import android.view.View;

public final class SwipeActionViewHolder extends ConfigViewHolder {
    public SwipeActionBinding binding;

    public SwipeActionViewHolder(View itemView) {
        super(itemView);
    }
}
