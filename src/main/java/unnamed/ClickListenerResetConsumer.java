/*
 * Consumer whose kind 0 clears a View's click listener. Every other kind throws, whether the input
 * is null or not.
 */
package unnamed;

import android.view.View;

import com.android.wallpaper.widget.BottomActionBar;

import java.util.function.Consumer;

public final class ClickListenerResetConsumer implements Consumer {
    /**
     * 0 clears the listener; every other value reaches the throwing branch.
     */
    public final int kind;

    public ClickListenerResetConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                View view = (View)obj;
                int actionBarValue = BottomActionBar.h;
                // The argument must be a View or the cast above fails; passing null removes any
                // listener set earlier.
                view.setOnClickListener(null);
                break;
            }
            default: {
                if (obj == null) {
                    int actionBarValue = BottomActionBar.h;
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }
}
