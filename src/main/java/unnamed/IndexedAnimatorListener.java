package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.gallerio.compat.views.BottomTabView;
import com.jallevia.launcher.BubbleTextView;
import com.jallevia.launcher.widget.RulerView;

/**
 * Cleans up after an animation, by kind: 1 lets a bottom tab bar start its next animation, 3 puts
 * a wiggling icon back to its normal size, 13 ends the release effect of the index ruler, 14 puts
 * an icon pulsed after its folder opened back to its normal look.
 */
public final class IndexedAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public IndexedAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 1:
                BottomTabView tabView = (BottomTabView) this.target;
                if (tabView.animatorSet == animation) {
                    tabView.animatorSet = null;
                }
                return;
            case 3: {
                BubbleTextView icon = (BubbleTextView) this.target;
                icon.setScaleX(1.0f);
                icon.setScaleY(1.0f);
                return;
            }
            case 13: {
                RulerView ruler = (RulerView) this.target;
                ruler.pressOffset = 0.0f;
                ruler.setPressed(false);
                ruler.invalidate();
                return;
            }
            case 14: {
                View iconView = ((FolderAnimationEndListener) this.target).iconView;
                iconView.setAlpha(1.0f);
                iconView.setScaleX(1.0f);
                iconView.setScaleY(1.0f);
                return;
            }
            default:
        }
    }
}
