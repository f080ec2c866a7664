/*
 * Runnable that starts a prepared two-view transition, plus the static helpers that switch
 * hardware layers on and off for the views used as keys in a map. run checks that holder.second
 * still refers to its AnimatorSet. It then dispatches the start to the source view and then the
 * target view, and builds the layers before starting the set. uy3, xy3 and fp1 undo the layers
 * through clearLayers when the animation ends.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

import com.jallevia.launcher.Workspace;

import java.util.HashMap;

public final class vy3 implements Runnable {
    public final ResourceHolder2 holder;
    public final AnimatorSet animation;
    public final View fromView;
    public final boolean animated;
    public final View toView;
    public final HashMap layerViews;

    public vy3(ResourceHolder2 holder, AnimatorSet animation, View fromView, boolean animated, View toView, HashMap layerViews) {
        this.holder = holder;
        this.animation = animation;
        this.fromView = fromView;
        this.animated = animated;
        this.toView = toView;
        this.layerViews = layerViews;
    }

    public static void buildLayers(HashMap layerViews) {
        // Only the map's keys are read; its values play no part here.
        for (Object key : layerViews.keySet()) {
            View view = (View) key;
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // buildLayer renders the layer at once, so the first animated frame does not pay for
            // it.
            view.buildLayer();
        }
    }

    public static void clearLayers(HashMap layerViews) {
        for (Object key : layerViews.keySet()) {
            ((View) key).setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    @Override
    public void run() {
        // A mismatch means this animation was replaced or already finished, so nothing is started.
        if (holder.second != animation) {
            return;
        }
        // The same flag goes to both views: true only when the target is the Workspace.
        boolean toWorkspace = toView instanceof Workspace;
        holder.dispatchTransitionStart(fromView, animated, toWorkspace);
        holder.dispatchTransitionStart(toView, animated, toWorkspace);
        buildLayers(layerViews);
        animation.start();
    }
}
