/*
 * Restores the launcher's views when a reveal animation ends. It sets the reveal background for
 * the drawer style, hides one view and notifies the launcher about two views. It also drops layer
 * types and brings the app pages back to a settled page. Finally, it applies the normal state for
 * NORMAL mode and signals that the transition is finished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.reveal.widget.RevealBackgroundView;
import com.jallevia.launcher.AppsCustomizePagedView;
import com.jallevia.launcher.Launcher;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final RevealBackgroundView revealView;
    public final AnimationMode mode;
    public final View hiddenView;
    public final View contentView;
    public final View fadeView;
    public final View overlayView;
    public final AppsCustomizePagedView appsPages;
    public final Launcher launcher;

    public RevealAnimatorListener(Launcher launcher, RevealBackgroundView revealView, View view, View view2, View view3, View view4, AppsCustomizePagedView appsCustomizePagedView, AnimationMode animationMode) {
        this.revealView = revealView;
        this.hiddenView = view;
        this.contentView = view2;
        this.fadeView = view3;
        this.overlayView = view4;
        this.appsPages = appsCustomizePagedView;
        this.mode = animationMode;
        this.launcher = launcher;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Launcher launcher = this.launcher;
        RevealBackgroundView revealBackgroundView = this.revealView;
        // Applies only when reveal backgrounds are enabled. The "Blur wallpaper" style hides the
        // background entirely, and any other style leaves it fully opaque and visible.
        if (Launcher.revealBackgroundEnabled) {
            if ("Blur wallpaper".equals(ThemePrefs.getDrawerBgColorStyle(launcher))) {
                revealBackgroundView.setVisibility(View.GONE);
                revealBackgroundView.setAlpha(0.0f);
            } else {
                revealBackgroundView.setVisibility(View.VISIBLE);
                revealBackgroundView.setAlpha(1.0f);
            }
        }
        View view2 = this.hiddenView;
        view2.setVisibility(View.GONE);
        launcher.notifyTransitionEnd(view2, true, true);
        View view3 = this.contentView;
        launcher.notifyTransitionEnd(view3, true, true);
        // Layer types are reset to none now that the animation is over. The fade and overlay views
        // are optional and are skipped when null.
        revealBackgroundView.setLayerType(View.LAYER_TYPE_NONE, null);
        View view4 = this.fadeView;
        if (view4 != null) {
            view4.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        View view5 = this.overlayView;
        if (view5 != null) {
            view5.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        AppsCustomizePagedView appsCustomizePagedView = this.appsPages;
        appsCustomizePagedView.setPageBackgroundsVisible(true);
        // Every page child is made visible again along with the page backgrounds.
        int childCount = appsCustomizePagedView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            appsCustomizePagedView.getChildAt(i).setVisibility(View.VISIBLE);
        }
        if (view4 != null) {
            // Resets the fade view's offset and opacity so it rests at its layout position.
            view4.setTranslationX(0.0f);
            view4.setTranslationY(0.0f);
            view4.setAlpha(1.0f);
        }
        // Settles on the page the view was heading to.
        appsCustomizePagedView.setCurrentPage(appsCustomizePagedView.getNextPage());
        if (this.mode == AnimationMode.NORMAL) {
            Launcher.applyNormalState(launcher);
        }
        // The listener is called last, after every view has been restored.
        launcher.transitionListener.onTransitionFinished();
    }
}
