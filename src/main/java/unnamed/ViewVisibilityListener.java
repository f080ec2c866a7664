/*
 * Transition listener that, when the transition ends, hides target with GONE and makes every view
 * in views VISIBLE. onStart calls the transition's C and then its b, passing this to both. onEnd
 * calls C again before changing any views, and the remaining callbacks do nothing.
 */
package unnamed;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;

public final class ViewVisibilityListener implements TransitionListener {
    public final View target;
    public final ArrayList views;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onPause(Transition transition) {
    }

    @Override
    public final void onResume() {
    }

    public ViewVisibilityListener(View view, ArrayList arrayList) {
        this.target = view;
        this.views = arrayList;
    }

    @Override
    public final void onStart(Transition transition) {
        transition.C(this);
        transition.b(this);
    }

    @Override
    public final void onEnd(Transition transition) {
        transition.C(this);
        // GONE also removes target from layout, so the space it took is freed.
        this.target.setVisibility(View.GONE);
        // The size is read once, so the list must not change while the loop runs.
        final int size = this.views.size();
        for (int i = 0; i < size; ++i) {
            ((View)this.views.get(i)).setVisibility(View.VISIBLE);
        }
    }
}
