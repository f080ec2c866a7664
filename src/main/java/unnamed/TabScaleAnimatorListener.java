/*
 * When a tab animation is cancelled, the selected tab of a BottomTabView snaps to 1.2 scale and
 * the previous tab to 1.0, so neither is left at an in-between size.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.gallerio.compat.views.BottomTabView;

public final class TabScaleAnimatorListener extends AnimatorListenerAdapter {
    public final BottomTabView tabView;
    public final int selectedIndex;
    public final int prevIndex;

    public TabScaleAnimatorListener(BottomTabView tabView, int selectedIndex, int prevIndex) {
        this.tabView = tabView;
        this.selectedIndex = selectedIndex;
        this.prevIndex = prevIndex;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        setScale(selectedIndex, 1.2f);
        setScale(prevIndex, 1.0f);
    }

    /**
     * Indexes outside tabViews, for example -1, are skipped instead of throwing.
     */
    public void setScale(int index, float scale) {
        if (index >= 0 && index < tabView.tabViews.size()) {
            View view = (View) tabView.tabViews.get(index);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
