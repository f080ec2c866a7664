/*
 * When an animation ends, opens a folder in the launcher and then pulses one icon view inside it.
 * The pulse scales the view up by half and back again after a short delay. Meanwhile the folder's
 * paged view snaps to the target page unless that page is 0, and an indexed listener with index 14
 * watches the set that plays the pulse.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.FolderPagedView;
import com.jallevia.launcher.Launcher;

public final class FolderAnimationEndListener extends AnimatorListenerAdapter {
    public final FolderIcon folderIcon;
    public final View iconView;
    public final int targetPage;
    public final FolderPagedView folderPagedView;
    public final Launcher launcher;

    public FolderAnimationEndListener(
            final Launcher launcher,
            final FolderIcon folderIcon,
            final View iconView,
            final int targetPage,
            final FolderPagedView folderPagedView) {
        super();
        this.folderIcon = folderIcon;
        this.iconView = iconView;
        this.targetPage = targetPage;
        this.folderPagedView = folderPagedView;
        this.launcher = launcher;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        this.launcher.openFolder(this.folderIcon);
        final AnimatorSet set = AnimatorHelper.createAnimatorSet();
        // Alpha stays at 1 throughout; only scale changes, peaking at 1.5 halfway through each 500
        // ms run.
        final PropertyValuesHolder[] array = {PropertyValuesHolder.ofFloat("alpha", 1.0f, 1.0f, 1.0f), PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.5f, 1.0f), PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.5f, 1.0f)};
        final ValueAnimator holderAnimator = AnimatorHelper.createHolderAnimator(this.iconView, array);
        holderAnimator.setDuration(500L);
        // One repeat gives two pulses, about 1300 ms in all: a 300 ms delay plus two runs of 500
        // ms.
        holderAnimator.setRepeatCount(1);
        holderAnimator.setInterpolator(new PulseInterpolator());
        holderAnimator.setStartDelay(300L);
        // Page 0 needs no snap; any other page is scrolled to over 750 ms.
        if (this.targetPage != 0) {
            this.folderPagedView.snapToPage(this.targetPage, 750, true);
        }
        set.play(holderAnimator);
        set.addListener(new IndexedAnimatorListener(14, this));
        set.start();
    }
}
