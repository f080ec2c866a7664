// Stand-in for AndroidX AppCompat's action mode fade-out listener (androidx.appcompat:appcompat internals).
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Unlike AppCompat, this listener ends without killing the mode or requesting insets.
 */
public final class ActionModeFadeListener extends AnimatorListenerAdapter {
    public final int kind;
    public final MultiTypeHolder holder;

    public ActionModeFadeListener(int kind, MultiTypeHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CompatDelegate delegate = (CompatDelegate) this.holder.owner;
        delegate.actionModeView.setVisibility(View.GONE);
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        }
        if (delegate.fadeAnimator != null) {
            delegate.fadeAnimator.setListener(null);
            delegate.fadeAnimator = null;
        }
    }
}
