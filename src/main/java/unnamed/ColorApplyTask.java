/*
 * When run, reads the option held by the host's target callback: if active it runs option.C,
 * otherwise it shows the promotion from option.x's context when that context is an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.android.customization.model.color.d;

public final class ColorApplyTask implements Runnable {
    public final CallbackHost host;
    public final boolean active;

    public ColorApplyTask(CallbackHost host, boolean active, int kind) {
        this.host = host;
        this.active = active;
    }

    @Override
    public void run() {
        // Throws ClassCastException unless host.target is a ColorPickerCallback holding a d.
        d option = (d) ((ColorPickerCallback) this.host.target).option;
        if (this.active) {
            option.C.run();
            return;
        }
        Context context = option.x.getContext();
        if (context instanceof Activity) {
            PrimeHelper.showPromotion((Activity) context);
        }
    }
}
