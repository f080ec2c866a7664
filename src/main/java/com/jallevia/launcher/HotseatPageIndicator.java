/*
 * Shows a sliding window of at most maxMarkers page markers, centred where possible on the active
 * page. The chosen marker's active image fades in while all others show only their inactive image.
 * updateMarkers recomputes the window, detaches children that fell out of it, and attaches newly
 * visible ones in list order. setActiveMarker and removeMarker both go through updateMarkers; only
 * removeMarker can animate the layout change.
 */
package com.jallevia.launcher;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.ArrayList;

import unnamed.ThemeAttributes;

public class HotseatPageIndicator extends LinearLayout {
    public int activeMarker;
    /**
     * First visible marker index (inclusive) and end index (exclusive) from the last updateMarkers
     * call.
     */
    public final int[] visibleRange = new int[]{0, 0};
    public final ArrayList markers = new ArrayList();
    public final LayoutInflater inflater;
    public final int maxMarkers;

    public HotseatPageIndicator(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HotseatPageIndicator(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ThemeAttributes.headerAttrs, i, 0);
        // Window size comes from the first styled attribute, 3 when it is not set.
        this.maxMarkers = obtainStyledAttributes.getInteger(0, 3);
        this.visibleRange[0] = 0;
        this.visibleRange[1] = 0;
        this.inflater = LayoutInflater.from(context);
        obtainStyledAttributes.recycle();
        getLayoutTransition().setDuration(175);
    }

    public final void updateMarkers(int i, boolean animated) {
        if (i < 0) {
            new Throwable().printStackTrace();
        }

        final ArrayList markers = this.markers;
        int minNumMarkers = Math.min(markers.size(), this.maxMarkers);
        // Centres the window on i, then clamps it to the list. Example with 5 markers and a window
        // of 3: i = 4 gives first 3, last min(5, 6) = 5, then first 5 − 3 = 2, so markers 2–4
        // show; i = 0 shows 0–2.
        int firstMarker = Math.max(0, i - (minNumMarkers / 2));
        int lastMarker = Math.min(markers.size(), this.maxMarkers + firstMarker);
        firstMarker = lastMarker - Math.min(markers.size(), minNumMarkers);
        markers.size();

        if (this.visibleRange[0] == firstMarker) {
            int previousLastMarker = this.visibleRange[1];
        }

        // Without animation, all four LayoutTransition types are turned off while children change
        // and turned back on at the end.
        if (!animated) {
            LayoutTransition layoutTransition = getLayoutTransition();
            layoutTransition.disableTransitionType(2);
            layoutTransition.disableTransitionType(3);
            layoutTransition.disableTransitionType(0);
            layoutTransition.disableTransitionType(1);
        }

        int i2 = firstMarker;
        // Walks backwards so removing a child does not shift the ones not yet checked.
        for (int i3 = getChildCount() - 1; i3 >= 0; i3--) {
            HotseatPageIndicatorMarker hotseatPageIndicatorMarker = (HotseatPageIndicatorMarker) getChildAt(i3);
            int indexOf = markers.indexOf(hotseatPageIndicatorMarker);
            if (indexOf < i2 || indexOf >= lastMarker) {
                removeView(hotseatPageIndicatorMarker);
            }
        }

        for (int i3 = 0; i3 < markers.size(); i3++) {
            HotseatPageIndicatorMarker hotseatPageIndicatorMarker = (HotseatPageIndicatorMarker) markers.get(i3);
            if (i2 <= i3 && i3 < lastMarker) {
                if (indexOfChild(hotseatPageIndicatorMarker) < 0) {
                    // Inserts at the marker's position within the window so the children stay in
                    // list order.
                    addView(hotseatPageIndicatorMarker, i3 - i2);
                }

                if (i3 == i) {
                    // The fade-in runs only when the marker becomes selected, so repeat calls on
                    // the same page do not restart it.
                    if (!hotseatPageIndicatorMarker.selected) {
                        hotseatPageIndicatorMarker.activeImage.setAlpha(0.0f);
                        hotseatPageIndicatorMarker.activeImage.animate().alpha(1.0f).setDuration(575L).start();
                        hotseatPageIndicatorMarker.inactiveImage.setAlpha(0.0f);
                    }
                    hotseatPageIndicatorMarker.selected = true;
                } else {
                    hotseatPageIndicatorMarker.activeImage.setAlpha(0.0f);
                    hotseatPageIndicatorMarker.inactiveImage.setAlpha(1.0f);
                    hotseatPageIndicatorMarker.selected = false;
                }
            } else {
                hotseatPageIndicatorMarker.activeImage.setAlpha(0.0f);
                hotseatPageIndicatorMarker.inactiveImage.setAlpha(1.0f);
                hotseatPageIndicatorMarker.selected = false;
            }
        }

        if (!animated) {
            LayoutTransition layoutTransition = getLayoutTransition();
            layoutTransition.enableTransitionType(2);
            layoutTransition.enableTransitionType(3);
            layoutTransition.enableTransitionType(0);
            layoutTransition.enableTransitionType(1);
        }

        this.visibleRange[0] = i2;
        this.visibleRange[1] = lastMarker;
    }

    public final void removeMarker(int i, boolean z) {
        if (this.markers.size() > 0) {
            // Clamps the index into range, so an out-of-range value removes the first or last
            // marker, then redraws around the stored active marker.
            this.markers.remove(Math.max(0, Math.min(this.markers.size() - 1, i)));
            updateMarkers(this.activeMarker, z);
        }
    }

    public void setActiveMarker(int i) {
        this.activeMarker = i;
        updateMarkers(this.activeMarker, false);
    }
}
