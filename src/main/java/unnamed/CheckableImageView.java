/*
 * An image view that works like a check box. A click toggles its checked state, and that state is
 * merged into the drawable state so selectors can draw it. An outside click listener hears only
 * real changes of state, not every click.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

public final class CheckableImageView extends ImageView implements Checkable, View.OnClickListener {
    public boolean checked;
    public View.OnClickListener clickListener;

    public CheckableImageView(Context context) {
        super(context);
        // Registering through super keeps the toggle wiring in place, because the overridden
        // setOnClickListener only stores the outside listener in clickListener.
        super.setOnClickListener(this);
    }

    @Override // android.widget.Checkable
    public final boolean isChecked() {
        return checked;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        toggle();
    }

    @Override // android.view.View
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so that the checked state can be merged into the array
        // without overflowing it.
        int[] onCreateDrawableState = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(onCreateDrawableState, CheckableStyles.CHECKED_STATE_SET);
        }
        return onCreateDrawableState;
    }

    @Override // android.widget.Checkable
    public final void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
            if (clickListener != null) {
                clickListener.onClick(this);
            }
        }
    }

    @Override // android.view.View
    public final void setOnClickListener(View.OnClickListener l) {
        clickListener = l;
    }

    @Override // android.widget.Checkable
    public final void toggle() {
        setChecked(!checked);
    }
}
