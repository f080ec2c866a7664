/*
 * Waits for a view to be attached, then launches a coroutine in the battery widget's lifecycle
 * scope on the main dispatcher that applies the surface colours.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public final class SurfaceColorAttachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final BatteryWidget widget;
    public final int surfaceColor;

    public SurfaceColorAttachListener(View view, BatteryWidget widget, int surfaceColor) {
        this.view = view;
        this.widget = widget;
        this.surfaceColor = surfaceColor;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Removes itself first, so the colour job is launched on the first attach only and not on
        // every later re-attach.
        view.removeOnAttachStateChangeListener(this);
        LifecycleOwner owner = StatusBarState.findOwner(widget);
        // findOwner returns null when the widget's context chain holds no LifecycleOwner, and then
        // no job is launched.
        if (owner != null) {
            CoroutineLauncher.launch(PrimeHelper.scopeOf(owner), LauncherConstants.mainDispatcher, null, new SurfaceColorJob(widget, surfaceColor, null), 2);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
