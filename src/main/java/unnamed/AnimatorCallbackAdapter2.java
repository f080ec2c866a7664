/*
 * One animator listener class serves many animated components. The integer event type picks which
 * target-specific action runs in each callback, and the case casts the target object to the type
 * it expects. A callback whose event type has no case falls through to the adapter's default. The
 * caller must pair each event type with a target of the matching type, or the cast throws a
 * ClassCastException when the callback fires. Several types act on both start and end: for
 * example, 8 makes the button visible and gives it a hardware layer on start, then drops the layer
 * on end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.Cling;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.widget.SwipeAffordance;

import java.util.ArrayList;

public final class AnimatorCallbackAdapter2 extends AnimatorListenerAdapter {
    /**
     * Receiver of the action. Its runtime type must match the type that the event type's case
     * casts to.
     */
    public final Object target;
    /**
     * Selects the case in each callback. Values 0 to 17 are handled, but no single callback
     * handles all of them: cancel handles only 6 and repeat handles only 2.
     */
    public final int eventType;

    public AnimatorCallbackAdapter2(int eventType, Object target) {
        this.eventType = eventType;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (eventType) {
            case 6:
                ((AnimationStateHandler) target).onCancel();
                return;
            default:
                super.onAnimationCancel(animation);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (eventType) {
            // INVISIBLE hides the revealed view at the end but keeps its layout space, unlike GONE
            // in case 3.
            case 0:
                ((RevealTransition) target).holder.view.setVisibility(View.INVISIBLE);
                return;
            case 1:
                BottomAppBar bottomAppBar = (BottomAppBar) target;
                int i = BottomAppBar.u0;
                // Clears the app bar's W field once its animation finishes.
                bottomAppBar.W = null;
                return;
            case 3:
                Cling cling = (Cling) target;
                // GONE takes the overlay out of layout as well as hiding it.
                cling.overlayView.setVisibility(View.GONE);
                return;
            case 4:
                super.onAnimationEnd(animation);
                // Resets the drawable's state first, then notifies each registered callback in
                // list order, unless the list is null or callbacks are suppressed.
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) target;
                AnimatedDrawable.resetState(animatedDrawable);
                ArrayList callbacks = animatedDrawable.callbacks;
                if (callbacks == null || animatedDrawable.suppressCallbacks) {
                    return;
                }
                for (Object animationCallback : callbacks) {
                    ((DrawableAnimationCallback) animationCallback).onAnimationEnd(animatedDrawable);
                }
                return;
            case 5:
                // Chains animations: when this one ends, the holder is prepared and its own
                // animator is started.
                SearchBarHolder searchBarHolder = (SearchBarHolder) target;
                searchBarHolder.prepare();
                searchBarHolder.animator.start();
                return;
            case 6:
                ((AnimationStateHandler) target).onEnd();
                return;
            case 7:
                CircularRevealWidget circularRevealWidget = (CircularRevealWidget) target;
                RevealInfo revealInfo = circularRevealWidget.getRevealInfo();
                // A radius of Float.MAX_VALUE makes the reveal circle cover the whole widget, so
                // the widget is left fully shown.
                revealInfo.radius = Float.MAX_VALUE;
                circularRevealWidget.setRevealInfo(revealInfo);
                return;
            // Undoes the hardware layer that case 8 sets in onAnimationStart.
            case 8:
                super.onAnimationEnd(animation);
                ((FabAnimator) target).button.setLayerType(View.LAYER_TYPE_NONE, null);
                return;
            case 9:
                ((FolderPreviewRenderer) target).animationDone = true;
                return;
            case 10:
                ((FolderPreviewStack) target).setAnimating(false);
                return;
            case 11:
                ((FolderPreviewAnimator) target).animateOpen(false);
                return;
            case 12:
                ((HideBottomViewOnScrollBehavior) target).i = null;
                return;
            case 13:
                super.onAnimationEnd(animation);
                // Stops the driver before telling its callback. The callback is called only when
                // one is set, and the driver's target is passed to it as the animated drawable.
                AnimationDriver driver = (AnimationDriver) target;
                driver.stop();
                DrawableAnimationCallback endCallback = driver.callback;
                if (endCallback != null) {
                    endCallback.onAnimationEnd((AnimatedDrawable) driver.target);
                    return;
                }
                return;
            case 14:
                ((ViewAnimatorHolder) target).animator = null;
                return;
            // Case 15 passes 4 to applyVisibility at start and 0 here at end.
            case 15:
                ((FadingView) target).applyVisibility(0);
                return;
            case 16:
                ClippableAnimator clippableAnimator = (ClippableAnimator) target;
                SearchView searchView = clippableAnimator.searchView;
                // Calls i() only when g() reports false, then marks the search view as SHOWN in
                // either case.
                if (!searchView.g()) {
                    searchView.i();
                }
                searchView.setTransitionState(SearchTransitionState.SHOWN);
                return;
            case 17:
                SwipeAffordance swipeAffordance = (SwipeAffordance) target;
                swipeAffordance.setLayerType(View.LAYER_TYPE_NONE, null);
                swipeAffordance.finishAnimation();
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        switch (eventType) {
            case 2:
                IconMoveAnimator iconMoveAnimator = (IconMoveAnimator) target;
                // On each repeat the start translation is reset to zero and the start scale is
                // reread from the cell layout. Folder icons take the folder scale; other views
                // take the children scale.
                iconMoveAnimator.startTranslationX = 0.0f;
                iconMoveAnimator.startTranslationY = 0.0f;
                boolean isFolder = iconMoveAnimator.view instanceof FolderIcon;
                CellLayout layout = iconMoveAnimator.layout;
                if (isFolder) {
                    iconMoveAnimator.startScale = layout.getFolderScale();
                } else {
                    iconMoveAnimator.startScale = layout.getChildrenScale();
                }
                return;
            default:
                super.onAnimationRepeat(animation);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (eventType) {
            case 1:
                // For event type 1 the start callback does no work, and the adapter's default is
                // not called.
                int i = BottomAppBar.u0;
                return;
            case 6:
                ((AnimationStateHandler) target).onStart(animation);
                return;
            case 8:
                FabAnimator fabAnimator = (FabAnimator) target;
                fabAnimator.button.setVisibility(View.VISIBLE);
                // The hardware layer lasts only for the animation; case 8 in onAnimationEnd sets
                // the layer back to none.
                fabAnimator.button.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                return;
            case 15:
                ((FadingView) target).applyVisibility(4);
                return;
            case 16:
                ClippableAnimator clippableAnimator = (ClippableAnimator) target;
                // Shows the content container and hides the bar's center view by setting its alpha
                // to zero, when the bar has a center view.
                clippableAnimator.contentContainer.setVisibility(View.VISIBLE);
                SearchBar searchBar = clippableAnimator.searchBar;
                View centerView = searchBar.getCenterView();
                if (centerView != null) {
                    centerView.setAlpha(0.0f);
                    return;
                }
                return;
            // Mirrors case 17 in onAnimationEnd: hardware layer here, then no layer followed by
            // finishAnimation at the end.
            case 17:
                ((SwipeAffordance) target).setLayerType(View.LAYER_TYPE_HARDWARE, null);
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }
}
