/*
 * One-shot attach listener: when the view attaches, it runs the rebind runnable of the
 * BindingHolder stored under the view's dataBinding tag, then unregisters itself so later attaches
 * do nothing.
 */
package unnamed;

import android.view.View;

import com.model.x.launcher.R;

public final class RunOnAttachListener implements View.OnAttachStateChangeListener {

    @Override
    public final void onViewAttachedToWindow(View v) {
        BindingHolder binding = v != null ? (BindingHolder) v.getTag(R.id.dataBinding) : null;
        binding.rebindRunnable.run();
        v.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
