/*
 * Shows a two-way choice between a drawer button and a desktop button, backed by the stored
 * boolean pref_disable_allapps. onCreateView looks up both radio buttons and their containers,
 * checks one from ThemePrefs.isAllAppsDisabled and routes clicks on all four views to onClick.
 * onClick checks the picked button, unchecks the other and writes the boolean through
 * PreferenceHelper, while onBindView re-reads the stored state on each bind. The button fields are
 * filled only in onCreateView, so onBindView relies on it having run first.
 */
package com.jallevia.launcher.setting.sub;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.model.x.launcher.R;

import unnamed.ThemePrefs;
import unnamed.PreferenceHelper;

public class HomeStylePreference extends Preference implements View.OnClickListener {
    public RadioButton drawerButton;
    public RadioButton desktopButton;
    public ViewGroup drawerContainer;
    public ViewGroup desktopContainer;

    public HomeStylePreference(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HomeStylePreference(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        // Only one button is set checked here; unlike onClick, the other is not explicitly
        // unchecked.
        if (ThemePrefs.isAllAppsDisabled(getContext())) {
            desktopButton.setChecked(true);
        } else {
            drawerButton.setChecked(true);
        }
    }

    @Override
    public final View onCreateView(ViewGroup viewGroup) {
        View createView = super.onCreateView(viewGroup);
        desktopContainer = createView.findViewById(R.id.home_screen_desktop);
        drawerContainer = createView.findViewById(R.id.home_screen_drawer);
        drawerButton = createView.findViewById(R.id.home_screen_drawer_button);
        desktopButton = createView.findViewById(R.id.home_screen_desktop_button);

        if (ThemePrefs.isAllAppsDisabled(getContext())) {
            desktopButton.setChecked(true);
        } else {
            drawerButton.setChecked(true);
        }
        RadioGroup radioGroup = (RadioGroup) createView.findViewById(R.id.home_screen_radio_group);
        // Both the container row and the button itself forward to onClick, so tapping anywhere on
        // an option selects it.
        desktopContainer.setOnClickListener(this);
        desktopButton.setOnClickListener(this);
        drawerContainer.setOnClickListener(this);
        drawerButton.setOnClickListener(this);

        if (ThemePrefs.isNightModeEnabled(getContext())) {
            // In night mode the whole row gets the setting item color as its background.
            createView.setBackgroundColor(getContext().getResources().getColor(R.color.setting_item_color));
        }
        return createView;
    }

    @Override
    public final void onClick(View view) {
        // A click on any view other than these four changes nothing and writes nothing.
        if (drawerContainer == view || drawerButton == view) {
            drawerButton.setChecked(true);
            desktopButton.setChecked(false);
            Context context = getContext();
            // The drawer option stores false and the desktop option stores true, in the preference
            // file named by PreferenceHelper.getPrefName.
            PreferenceHelper.getInstance(context).putBoolean(PreferenceHelper.getPrefName(context), "pref_disable_allapps", false);
        } else if (desktopContainer == view || desktopButton == view) {
            drawerButton.setChecked(false);
            desktopButton.setChecked(true);
            Context context = getContext();
            PreferenceHelper.getInstance(context).putBoolean(PreferenceHelper.getPrefName(context), "pref_disable_allapps", true);
        }
    }
}
