/*
 * Re-registers a view as a spatial target whenever its bounds change, then asks the mediator to
 * schedule a frame.
 */
package unnamed;

import android.view.View;

import com.jallevia.launcher.spatial.PetMediator;

public final class TargetLayoutListener implements View.OnLayoutChangeListener {
    public final PetMediator mediator;
    public final View view;

    public TargetLayoutListener(PetMediator mediator, View view) {
        this.mediator = mediator;
        this.view = view;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        SpatialTargetRegistry registry = mediator.targetRegistry;
        // Returns early when there is no registry yet, or when the layout pass left all four edges
        // where they were.
        if (registry == null || (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom)) {
            return;
        }
        SpatialTarget target = PetMediator.createTarget(view);
        // createTarget may return null; then nothing is registered and no frame is scheduled.
        if (target != null) {
            registry.register(target);
            mediator.scheduleFrame();
        }
    }
}
