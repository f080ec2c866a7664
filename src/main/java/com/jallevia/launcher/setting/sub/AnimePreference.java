/*
 * A preference that can make a view inside its row blink. A caller sets pendingAnimation before
 * the row is shown. The next onBindView that finds R.id.anime_view plays blink on it once and
 * clears the flag, so later rebinds don't repeat it.
 */
package com.jallevia.launcher.setting.sub;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import com.model.x.launcher.R;

import unnamed.ViewAnimatorListener;

public class AnimePreference extends Preference {
    public View boundView;
    public View animeView;
    public boolean pendingAnimation = false;

    /**
     * The six alpha keyframes are spread evenly over 3000 ms, so each of the five steps lasts 600
     * ms, and the view ends fully transparent.
     */
    public static void blink(View paramView) {
        ObjectAnimator localObjectAnimator =
            ObjectAnimator.ofFloat(paramView, View.ALPHA, new float[] { 0.0F, 1.0F, 1.0F, 0.0F, 1.0F, 0.0F });
        localObjectAnimator.setDuration(3000L);
        localObjectAnimator.addListener(new ViewAnimatorListener(paramView, 0));
        localObjectAnimator.start();
    }

    public AnimePreference(Context paramContext) {
        super(paramContext);
    }

    public AnimePreference(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public AnimePreference(Context paramContext, AttributeSet paramAttributeSet,
                           int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
    }

    public AnimePreference(Context paramContext, AttributeSet paramAttributeSet,
                           int paramInt, int paramInt2) {
        super(paramContext, paramAttributeSet, paramInt, paramInt2);
    }

    @Override
    public final void onBindView(View paramView) {
        super.onBindView(paramView);
        this.boundView = paramView;
        View animView = paramView.findViewById(R.id.anime_view);
        animeView = animView;
        // If the row has no anime_view, the flag stays set and the blink waits for a later bind
        // that has one.
        if (animView != null && this.pendingAnimation) {
            this.pendingAnimation = false;
            blink(this.animeView);
        }
    }
}
