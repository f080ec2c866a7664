package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.welrovan.controlcenter.ControlCenterPanel;

/**
 * Ends the control center's slide-in, over distance pixels: kind 0 slid in sideways with its
 * blur, kind 1 slid up. The hardware layers used while sliding are dropped again.
 */
public final class PanelSlideListener extends AnimatorListenerAdapter {
    public final ControlCenterPanel panel;
    public final int distance;
    public final int kind;

    public PanelSlideListener(ControlCenterPanel panel, int distance, int kind) {
        this.panel = panel;
        this.distance = distance;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.panel.contentView.setLayerType(View.LAYER_TYPE_NONE, null);
        if (this.kind == 0) {
            this.panel.blurView.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }
}
