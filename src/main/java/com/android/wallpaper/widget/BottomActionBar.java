/*
 * Frame layout that adds a back button at its start edge, vertically centred, the first time its
 * visibility is set.
 */
package com.android.wallpaper.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.model.x.launcher.R;

public class BottomActionBar extends FrameLayout {
    public static int h;
    private ImageView backButton;

    public BottomActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The back button sits at the bar's start and goes back in the hosting activity.
     */
    public void setBackButtonVisibility(int visibility) {
        // The button is created only once, so repeated calls change its visibility and never add a
        // second view.
        if (this.backButton == null) {
            this.backButton = new ImageView(getContext());
            this.backButton.setImageResource(R.drawable.ic_arrow_back_grey);
            this.backButton.setOnClickListener(v -> {
                // The back press is forwarded only when the view's context is itself an Activity;
                // otherwise a tap does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            });
            addView(this.backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        }
        this.backButton.setVisibility(visibility);
    }
}
