/*
 * Change callback that holds its SwitchCompat only weakly. Both hooks make the same call on the
 * switch while it is still reachable and do nothing once it has been collected.
 */
package unnamed;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class WeakSwitchCallback extends ChangeCallback {
    /**
     * A weak reference, so this callback does not keep the switch alive.
     */
    public final WeakReference switchRef;

    public WeakSwitchCallback(SwitchCompat switchCompat) {
        this.switchRef = new WeakReference<>(switchCompat);
    }

    @Override
    public final void onChange() {
        SwitchCompat switchCompat = (SwitchCompat) this.switchRef.get();
        if (switchCompat != null) {
            switchCompat.c();
        }
    }

    @Override
    public final void onUpdate() {
        SwitchCompat switchCompat = (SwitchCompat) this.switchRef.get();
        if (switchCompat != null) {
            switchCompat.c();
        }
    }
}
