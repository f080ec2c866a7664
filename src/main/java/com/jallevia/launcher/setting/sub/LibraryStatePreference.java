/*
 * Shows a swipe-up toggle and two radio buttons inside a custom header layout, kept in step with
 * stored settings. onCreateView inflates that header in place of the default row view and looks up
 * the checkbox, both radio buttons and the title. onBindView detaches every listener, reloads
 * checked and enabled state from SharedPreferences and ThemePrefs, then attaches listeners again
 * in one of two setups chosen by a package-name comparison. onBindView uses these fields without
 * null checks, so it relies on onCreateView having run first.
 */
package com.jallevia.launcher.setting.sub;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.model.x.launcher.R;

import unnamed.ThemePrefs;
import unnamed.DrawerOpenModeListener;
import unnamed.LauncherUtilities;
import unnamed.StateCheckListener;
import unnamed.ToggleListener;
import unnamed.WallpaperCheckListener;

public class LibraryStatePreference extends Preference {
    public CompoundButton swipeCheckBox;
    public RadioButton lightButton;
    public RadioButton darkButton;
    public TextView titleView;
    public final Context prefContext;
    public View headView;

    public LibraryStatePreference(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LibraryStatePreference(Context context) {
        this(context, null);
    }

    public LibraryStatePreference(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.prefContext = context;
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        // Listeners are removed before the setChecked calls below, so restoring saved state does
        // not fire change handlers that would write it back.
        swipeCheckBox.setOnCheckedChangeListener(null);
        lightButton.setOnCheckedChangeListener(null);
        darkButton.setOnCheckedChangeListener(null);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // A missing key counts as enabled.
        boolean bo = prefs.getBoolean("swipe_up_open_applibrary_or_drawer",true);

        swipeCheckBox.setChecked(bo);
        int swipe = ThemePrefs.getSwipeUpGesture(this.prefContext);
        // The value 17 checks the light button and 4 checks the dark one; any other value leaves
        // both as they were.
        if (swipe == 17) {
            lightButton.setChecked(true);
            darkButton.setChecked(false);
        } else if (swipe == 4) {
            lightButton.setChecked(false);
            darkButton.setChecked(true);
        }
        // The radio buttons can be changed only while the swipe toggle is on.
        lightButton.setEnabled(bo);
        darkButton.setEnabled(bo);

        if (!TextUtils.equals("com.model.x.launcher", "com.welrovan.os.launcher")) {
            // Listeners go on only after all state is set, for the same reason they were removed
            // above.
            lightButton.setOnCheckedChangeListener(new ToggleListener(2,this));
            darkButton.setOnCheckedChangeListener(new WallpaperCheckListener(3, this));
            swipeCheckBox.setOnCheckedChangeListener(new StateCheckListener(this,1));
            return;
        } else {
            // This setup enables both buttons regardless of the swipe toggle, hides the checkbox
            // and drives the choice from app_library_open_with_drawer, default true: true checks
            // dark and false checks light.
            lightButton.setEnabled(true);
            darkButton.setEnabled(true);

            boolean isApi34 = LauncherUtilities.isApi34OrLater;

            boolean bo3 = PreferenceManager.getDefaultSharedPreferences(this.prefContext).getBoolean("app_library_open_with_drawer", true);
            lightButton.setChecked(!bo3 ? true : false);
            darkButton.setChecked(bo3);
            swipeCheckBox.setVisibility(View.GONE);
            lightButton.setOnCheckedChangeListener(new StateCheckListener(this,0));
            darkButton.setOnCheckedChangeListener(new DrawerOpenModeListener(this));
            return;
        }
    }

    @Override
    public final View onCreateView(ViewGroup viewGroup) {
        super.onCreateView(viewGroup);
        LayoutInflater layoutInflater = (LayoutInflater) this.prefContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, and the view returned by super is discarded in favor of this
        // header.
        headView = layoutInflater.inflate(R.layout.pref_library_mode_head, null);
        lightButton = headView.findViewById(R.id.display_mode_light);
        darkButton = headView.findViewById(R.id.display_mode_dark);
        swipeCheckBox = headView.findViewById(android.R.id.checkbox);
        titleView = headView.findViewById(android.R.id.title);
        if (titleView != null) {
            final CharSequence title = getTitle();
            // An empty or null title hides the title view instead of showing a blank line.
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            }
        }
        return headView;
    }
}
