/*
 * Runnable that applies a visibility change for a ControlsHost, with the action chosen by the mode
 * fixed at construction. Mode 0 reads the host's visible flag and pushes it to the controls view,
 * the time bar's bottom margin and scrubber fields, and each view in hiddenViews. Any other mode
 * only starts the host's fadeAnimator. The host's fields are read when run executes, not at
 * construction, so a posted task applies whatever state the host has at that moment.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.DefaultTimeBar;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class ControlsVisibilityTask implements Runnable {
    public final int mode;
    public final ControlsHost controller;

    public ControlsVisibilityTask(ControlsHost controlsHost, int mode) {
        this.mode = mode;
        this.controller = controlsHost;
    }

    @Override
    public final void run() {
        int mode = this.mode;

        ControlsHost controlsHost1 = this.controller;

        switch (mode) {
            case 0:
                View timeBarView = controlsHost1.timeBar;
                View view = controlsHost1.controlsView;

                if (view != null) {
                    view.setVisibility(controlsHost1.visible ? View.VISIBLE : View.INVISIBLE);
                }

                if (timeBarView != null) {
                    // When the controls are hidden, the time bar gets this resource margin below
                    // it. When they are visible, its bottom margin is 0.
                    int integer = controlsHost1.context.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) timeBarView.getLayoutParams();
                    // Layout params can be null, for example before the view is attached. In that
                    // case only the margin step is skipped, and the DefaultTimeBar update below
                    // still runs.
                    if (marginLayoutParams != null) {
                        marginLayoutParams.bottomMargin = controlsHost1.visible ? 0 : integer;
                        timeBarView.setLayoutParams(marginLayoutParams);
                    }

                    // Each branch cancels a started animator before writing the fields directly.
                    // It then invalidates only rect rather than the whole view.
                    if (timeBarView instanceof DefaultTimeBar) {
                        DefaultTimeBar defaultTimeBar = (DefaultTimeBar) timeBarView;
                        Rect rect = defaultTimeBar.a;
                        ValueAnimator valueAnimator = defaultTimeBar.E;

                        if (controlsHost1.visible) {
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }

                            defaultTimeBar.G = true;
                            defaultTimeBar.F = 0.0F;
                            defaultTimeBar.invalidate(rect);
                        } else {
                            // With the controls hidden, playbackState 1 sets G false and F 0, and
                            // playbackState 3 leaves the time bar as it is. Any other state sets G
                            // false and F 1.
                            int playbackState = controlsHost1.playbackState;

                            if (playbackState == 1) {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }

                                defaultTimeBar.G = false;
                                defaultTimeBar.F = 0.0F;
                                defaultTimeBar.invalidate(rect);
                            } else if (playbackState != 3) {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }

                                defaultTimeBar.G = false;
                                defaultTimeBar.F = 1.0F;
                                defaultTimeBar.invalidate(rect);
                            }
                        }
                    }
                }

                // A view becomes INVISIBLE only when the controls are visible and
                // ControlsHost.shouldHide accepts it. Every other case, including hidden controls,
                // makes it VISIBLE.
                Iterator iterator = controlsHost1.hiddenViews.iterator();

                while (iterator.hasNext()) {
                    View view2 = (View) iterator.next();
                    view2.setVisibility(controlsHost1.visible && ControlsHost.shouldHide(view2) ? View.INVISIBLE : View.VISIBLE);
                }
                break;
            default:
                controlsHost1.fadeAnimator.start();
        }
    }
}
