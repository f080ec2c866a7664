/*
 * Header row for the display-mode screen, holding a light and a dark option, each as a radio
 * button plus a preview image. onCreateView inflates pref_display_mode_head and stores each widget
 * in a field, so the listeners, which all receive this preference, can reach them. The radio pair
 * starts checked to match the current night mode. The row takes the dark middle-card background in
 * the same case that CategoryTextView uses.
 */
package com.jallevia.launcher.setting.sub;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.google.android.material.imageview.ShapeableImageView;
import com.model.x.launcher.R;
import com.jallevia.launcher.setting.pref.DisplayPreActivity;

import unnamed.CheckedChangeListener;
import unnamed.ClickDispatcher2;
import unnamed.ClickHandler3;
import unnamed.LauncherUtilities;
import unnamed.ThemePrefs;
import unnamed.ThemedSettingsActivity;
import unnamed.ToggleListener;

public class CustomStatePreference extends Preference {
    public DisplayPreActivity activity;
    public final Context context;
    public RadioButton darkButton;
    public ShapeableImageView darkPreview;
    public View itemView;
    public RadioButton lightButton;
    public ShapeableImageView lightPreview;

    public CustomStatePreference(Context paramContext) {
        this(paramContext, (AttributeSet) null);
    }

    public CustomStatePreference(Context paramContext, AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, 0);
    }

    public CustomStatePreference(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        this.context = paramContext;
    }

    @Override
    public final View onCreateView(ViewGroup paramViewGroup) {
        // The superclass result is discarded; the returned row is the custom layout, so the
        // standard title and summary views are not part of it.
        super.onCreateView(paramViewGroup);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so layout parameters on the XML root are not applied; each
        // call replaces the fields with new widgets.
        itemView = layoutInflater.inflate(R.layout.pref_display_mode_head, null);
        lightButton = (RadioButton) itemView.findViewById(R.id.display_mode_light);
        darkButton = (RadioButton) itemView.findViewById(R.id.display_mode_dark);
        lightPreview = (ShapeableImageView) itemView.findViewById(R.id.display_mode_light_preview);
        darkPreview = (ShapeableImageView) itemView.findViewById(R.id.display_mode_dark_preview);
        // The states are set before the listeners are attached, so this initial sync does not fire
        // them.
        if (ThemePrefs.isNightModeEnabled(context)) {
            darkButton.setChecked(true);
            lightButton.setChecked(false);
        } else {
            lightButton.setChecked(true);
            darkButton.setChecked(false);
        }

        lightButton.setOnCheckedChangeListener(new CheckedChangeListener(1, this));
        darkButton.setOnCheckedChangeListener(new ToggleListener(0, this));

        lightPreview.setOnClickListener(new ClickHandler3(8, this));
        darkPreview.setOnClickListener(new ClickDispatcher2(7, this));
        if (!LauncherUtilities.isDrawerEnabled && context instanceof ThemedSettingsActivity
                && ((ThemedSettingsActivity) context).nightMode) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.pref_card_style_middle_dark);
            itemView.setBackgroundDrawable(drawable);
        }
        return itemView;
    }
}
