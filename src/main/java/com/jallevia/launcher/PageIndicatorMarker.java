/*
 * A page-indicator marker view that shows one child image and moves it between an active and an
 * inactive look, set by the scale and alpha values in its MarkerResources. It does this at once or
 * with a 175 ms animation. onFinishInflate finds the image view and may load an indicator picture
 * from the current theme folder. setPageMarkerResources must run before activate, deactivate or
 * updateScale, since all three read markerStyle. setBlack tints only that theme picture; for
 * built-in drawables it sets the flag that chooses the dark variant when the image is next set.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.model.x.launcher.R;

import unnamed.FileUtils;
import unnamed.HiddenAppsStore;
import unnamed.MarkerResources;
import unnamed.ThemePrefs;

public class PageIndicatorMarker extends FrameLayout {
    /**
     * Set by activate, deactivate and updateScale; setPageMarkerResources reads it to decide which
     * look to apply again.
     */
    public boolean active = false;
    public boolean black = false;
    public ImageView indicator;
    public MarkerResources markerStyle;
    /**
     * Copied from markerStyle.hasCustomImage; when true, updateScale resets the view even without
     * force, and the theme picture is not applied.
     */
    public boolean hasCustomImage = false;
    /**
     * Stays null unless onFinishInflate finds the theme picture on disk.
     */
    public BitmapDrawable customDrawable = null;

    public PageIndicatorMarker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ThemePrefs.isNightModeEnabled(context);
    }

    public PageIndicatorMarker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorMarker(Context context) {
        this(context, null);
    }

    public final void activate(boolean immediate) {
        this.active = true;
        BitmapDrawable localDrawable = Launcher.sBitmapDrawable;
        // Cancelling first stops a running deactivate animation from finishing later and
        // overwriting the active scale and alpha.
        this.indicator.animate().cancel();
        // The immediate path only changes scale and alpha, leaving whatever image is already set.
        if (immediate) {
            this.indicator.setScaleX(this.markerStyle.activeScale);
            this.indicator.setScaleY(this.markerStyle.activeScale);
            this.indicator.setAlpha(this.markerStyle.activeAlpha);
        } else {
            if (customDrawable != null) {
                indicator.setImageDrawable(customDrawable);
            } else {
                indicator.setImageDrawable(getResources().getDrawable(this.black ? this.markerStyle.activeBlackDrawable : this.markerStyle.activeDrawable));
            }
            this.indicator.animate().alpha(this.markerStyle.activeAlpha).scaleX(this.markerStyle.activeScale).scaleY(this.markerStyle.activeScale).setDuration(175).start();
        }
        this.active = true;
    }

    public final void deactivate(boolean immediate) {
        String str = Folder.folderDefaultName;
        this.indicator.animate().cancel();
        if (immediate) {
            this.indicator.setScaleX(this.markerStyle.inactiveScale);
            this.indicator.setScaleY(this.markerStyle.inactiveScale);
            this.indicator.setAlpha(this.markerStyle.inactiveAlpha);
        } else {
            this.indicator.animate().alpha(this.markerStyle.inactiveAlpha).scaleX(this.markerStyle.inactiveScale).scaleY(this.markerStyle.inactiveScale).setDuration(175).start();
        }
        this.active = false;
    }

    /**
     * Always clears the active flag, but changes the view only when force is true or a custom
     * image is in use; otherwise the image keeps its current look.
     */
    public final void updateScale(boolean immediate, boolean force) {
        this.active = false;
        if (force || this.hasCustomImage) {
            this.indicator.animate().cancel();
            if (immediate) {
                this.indicator.setScaleX(this.markerStyle.inactiveScale);
                this.indicator.setScaleY(this.markerStyle.inactiveScale);
                this.indicator.setAlpha(this.markerStyle.inactiveAlpha);
                return;
            }
            this.indicator.animate().alpha(this.markerStyle.inactiveAlpha).scaleX(this.markerStyle.inactiveScale).scaleY(this.markerStyle.inactiveScale).setDuration(175).start();
        }
    }

    @Override
    public final void onFinishInflate() {
        BitmapDrawable localDrawable = Launcher.sBitmapDrawable;
        String str = Folder.folderDefaultName;
        // The image view comes from the inflated layout, so methods that use indicator depend on
        // this having run first.
        indicator = findViewById(R.id.active);

        String themeName = ThemePrefs.getThemeFileName(getContext());

        // Look for a theme-provided indicator image, first in the primary theme folder, then in the fallback one
        if (!themeName.equals("")) {
            String path = HiddenAppsStore.getThemePath() + themeName + "/ic_pageindicator_current.png";
            // For example, if the picture is absent from the primary folder but present in the
            // fallback folder, the fallback path is loaded; if neither has it, nothing is decoded.
            if (!FileUtils.fileExists(path)) {
                path = HiddenAppsStore.getFallbackThemePath() + themeName + "/ic_pageindicator_current.png";
            }
            if (FileUtils.fileExists(path)) {
                customDrawable = new BitmapDrawable(getResources(), BitmapFactory.decodeFile(path));
            }
        }
    }

    public void setBlack(boolean isBlack) {
        this.black = isBlack;
        if (customDrawable != null) {
            if (isBlack) {
                // SRC_IN keeps the picture's shape and transparency but paints every visible pixel
                // black.
                customDrawable.setColorFilter(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN));
            } else {
                customDrawable.setColorFilter(null);
            }
        }
    }

    public void setPageMarkerResources(MarkerResources markerResources) {
        this.markerStyle = markerResources;
        setVisibility(this.markerStyle.visible ? VISIBLE : GONE);

        this.hasCustomImage = this.markerStyle.hasCustomImage;
        Resources res = getResources();
        // The theme picture is used only when the style does not set its own custom image;
        // otherwise the style's drawable is chosen by the black flag.
        if (customDrawable != null && !this.hasCustomImage) {
            this.indicator.setImageDrawable(customDrawable);
        } else {
            this.indicator.setImageDrawable(res.getDrawable(this.black ? this.markerStyle.activeBlackDrawable : this.markerStyle.activeDrawable));
        }

        // Applies the current state again with no animation, so a change of style does not show a
        // transition; updateScale is forced so the inactive look is always set.
        if (this.active) {
            activate(true);
        } else {
            updateScale(true, true);
        }
    }

    public void setPlace(int place) {
    }
}
