/*
 * On each change notification, shows the owner's icon for getCurrentLevel when its image view is
 * bound; the handler decides which thread runs this.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class BrightnessObserver extends ContentObserver {
    public final BrightnessSwitch owner;

    public BrightnessObserver(BrightnessSwitch owner, Handler handler, int kind) {
        super(handler);
        this.owner = owner;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (this.owner.imageView != null) {
            this.owner.imageView.setImageResource(this.owner.levels[this.owner.getCurrentLevel()]);
        }
    }
}
