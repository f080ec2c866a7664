/*
 * Runnable that starts a prepared AnimatorSet for one view: it first reports the transition start
 * to the owner, prepares layers on the recorded views, then starts the set.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

import java.util.HashMap;
import java.util.Set;

public final class AnimatorStarter implements Runnable {
    public final AnimatorSet animator;
    public final View view;
    public final boolean visible;
    public final HashMap layerTypes;
    public final ResourceHolder2 owner;

    public AnimatorStarter(ResourceHolder2 owner, final AnimatorSet animator, final View view, final boolean visible, final HashMap layerTypes) {
        this.animator = animator;
        this.view = view;
        this.visible = visible;
        this.layerTypes = layerTypes;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // owner.second holds the current set; if another set has replaced it, this request is
        // stale and does nothing.
        if ((AnimatorSet) this.owner.second != this.animator) {
            return;
        }
        this.owner.dispatchTransitionStart(this.view, this.visible, true);
        for (final View key : (Set<View>) this.layerTypes.keySet()) {
            // Hardware layers go only to views recorded with 1; buildLayer is called only on
            // attached views.
            if (((Integer) this.layerTypes.get(key)).intValue() == 1) {
                key.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            if (LauncherUtilities.isDrawerEnabled && key.isAttachedToWindow()) {
                key.buildLayer();
            }
        }
        this.animator.start();
    }
}
