/*
 * Content observer for an AutoRotateSwitch. On any change it shows the icon indexed by the current
 * rotation setting in the switch's bound image.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SwitchObserver extends ContentObserver {
    public final AutoRotateSwitch owner;

    public SwitchObserver(AutoRotateSwitch owner, Handler handler, int kind) {
        super(handler);
        this.owner = owner;
    }

    @Override
    public void onChange(boolean selfChange) {
        // With no view bound, the change is ignored.
        if (this.owner.imageView != null) {
            this.owner.imageView.setImageResource(this.owner.iconIds[this.owner.getRotationSetting()]);
        }
    }
}
