/*
 * A global layout listener whose kind picks one of two one-time actions. Kind 0 runs a
 * LauncherAnimationTask and then unregisters from the AppsCustomizeTabHost in extra. Any other
 * kind first unregisters from the ShapeableImageView in target and then invokes the
 * CornerRadiusUpdater in extra.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.imageview.ShapeableImageView;
import com.jallevia.launcher.AppsCustomizeTabHost;

public final class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object extra;
    public final Object target;

    public OneShotLayoutListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                Object tabHost = this.extra;
                Object task = this.target;
                try {
                    ((LauncherAnimationTask) task).run();
                    ((AppsCustomizeTabHost) tabHost).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    return;
                } catch (Exception e) {
                    try {
                        e.getMessage();
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
            default:
                ShapeableImageView imageView = (ShapeableImageView) this.target;
                // The listener is removed before invoke, so it stays unregistered even if the
                // updater throws.
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ((CornerRadiusUpdater) this.extra).invoke();
                return;
        }
    }
}
