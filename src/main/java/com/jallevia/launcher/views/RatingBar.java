/*
 * Builds five equal-width star images and redraws them from one rating value in setStar, which
 * also reports each change to the listener.
 */
package com.jallevia.launcher.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.model.x.launcher.R;

import unnamed.ClickListener;
import unnamed.ScaleMode2;

/**
 * A row of stars. A tap on a star sets the rating to that star, or to half of it when half
 * steps are allowed and the star is already full.
 */
public class RatingBar extends LinearLayout {
    public static final int STAR_COUNT = 5;
    public boolean clickable = true;
    public float rating;
    public ScaleMode2 stepMode = ScaleMode2.Full;
    public final Drawable emptyStarDrawable;
    public final Drawable halfStarDrawable;
    public final Drawable fullStarDrawable;
    public OnRatingBarChangeListener listener;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        emptyStarDrawable = context.getDrawable(R.drawable.rating_star_empty);
        halfStarDrawable = context.getDrawable(R.drawable.rating_star_half);
        fullStarDrawable = context.getDrawable(R.drawable.rating_star_full);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            star.setImageDrawable(emptyStarDrawable);
            star.setOnClickListener(new ClickListener(9, this, star));
            // Width 0 with weight 1 makes the five stars share the row width equally.
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F));
        }
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    public void setStar(float value) {
        // The rating is clamped to 0..5, so 7 shows five full stars and -1 shows none.
        rating = Math.max(0.0F, Math.min(STAR_COUNT, value));
        int full = (int) rating;
        // Any fraction above zero shows a half star: 3.5 and 3.2 both give three full stars, a
        // half fourth star and an empty fifth.
        boolean half = rating - full > 0.0F;
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(i < full ? fullStarDrawable : i == full && half ? halfStarDrawable : emptyStarDrawable);
        }
        if (listener != null) {
            // The listener hears every call, including calls that leave the value unchanged.
            listener.onRatingChange(rating);
        }
    }

    /** Hears every change of the rating. */
    public interface OnRatingBarChangeListener {
        void onRatingChange(float rating);
    }
}
