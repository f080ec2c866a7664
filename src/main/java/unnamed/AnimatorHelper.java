/*
 * Static factories build AnimatorSet, ObjectAnimator and ValueAnimator instances, and every one of
 * them is wired to the single listener held in a static field. As a result, all animators made
 * here report their lifecycle events to the same object. The two ObjectAnimator factories also
 * construct an AnimationFrameSyncListener around the new animator and its target view, and neither
 * factory keeps a reference to that object. addDrawListener attaches an AnimatorDrawListener to
 * the view's current ViewTreeObserver.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashSet;

public abstract class AnimatorHelper
{
    public static final HashSet shownViews = new HashSet();
    /**
     * This one instance is added to every animator these factories create, so any state it keeps
     * spans all of them at once.
     */
    public static final SharedAnimatorListener listener = new SharedAnimatorListener();

    public static AnimatorSet createAnimatorSet()
    {
        AnimatorSet animation = new AnimatorSet();
        animation.addListener(listener);
        return animation;
    }

    public static ObjectAnimator createPropertyAnimator(View view, String property, float... values)
    {
        ObjectAnimator animation = new ObjectAnimator();
        animation.setTarget(view);
        animation.setPropertyName(property);
        animation.setFloatValues(values);
        animation.addListener(listener);
        // The result is not stored; whatever linking it does with the animator and view happens
        // inside its constructor.
        new AnimationFrameSyncListener(animation, view);
        return animation;
    }

    public static ValueAnimator createFloatAnimator(float... values)
    {
        ValueAnimator animation = new ValueAnimator();
        animation.setFloatValues(values);
        animation.addListener(listener);
        return animation;
    }

    public static ObjectAnimator createHolderAnimator(View view, PropertyValuesHolder... holders)
    {
        ObjectAnimator animation = new ObjectAnimator();
        animation.setTarget(view);
        animation.setValues(holders);
        animation.addListener(listener);
        new AnimationFrameSyncListener(animation, view);
        return animation;
    }

    public static void addDrawListener(Animator animator, View view)
    {
        ViewTreeObserver observer = view.getViewTreeObserver();
        // The observer is fetched at call time. A view's ViewTreeObserver can change when the view
        // attaches to a window, so the draw listener lands on whichever observer is current now.
        observer.addOnDrawListener(new AnimatorDrawListener(animator, view));
    }
}
