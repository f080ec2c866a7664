/*
 * Binds the footer row of a settings screen by wiring its rate and share ripple views to handlers,
 * and under the debug-overlay flag it also adjusts bottom padding and background. onBindView keeps
 * the row's parent view and then passes the row to initFootMenu. Any NullPointerException raised
 * there is swallowed, so a missing view does not abort binding. The padding and background steps
 * read static flags in LauncherUtilities and the hosting activity's nightMode field, so the result
 * depends on state set outside this class.
 */
package com.jallevia.launcher.setting.sub;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.model.x.launcher.R;
import com.jallevia.ripple.layout.RippleView;

import unnamed.CallbackDispatcher;
import unnamed.LauncherTaskHandler;
import unnamed.LauncherUtilities;
import unnamed.ThemedSettingsActivity;

public class FootMenuPreference extends Preference {
    public static final int DEFAULT_FLAGS = 0;
    public View parentView;

    public FootMenuPreference(Context context) {
        super(context);
    }
    public FootMenuPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public FootMenuPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        try {
            // getParent may return null; the cast and store still succeed, and parentView then
            // stays null until a later bind.
            this.parentView = (View) view.getParent();
            initFootMenu(view);
        } catch (NullPointerException ignored) {
        }
    }
    public final void initFootMenu(View view) {
        if (LauncherUtilities.isDebugOverlay) {
            int dpToPx;
            LinearLayout linearLayout = view.findViewById(R.id.footmenu_layout);
            if (linearLayout != null) {
                Context context = getContext();
                boolean hasPermanentMenuKey = false;
                boolean hasBackKey = false;
                try {
                    // If either lookup is missing on the running platform, its flag stays false,
                    // which counts as no hardware key and leads to the extra padding below.
                    hasPermanentMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
                } catch (NoSuchMethodError ignored) {
                }
                try {
                    hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
                } catch (NoSuchMethodError ignored) {
                }
                // Without hardware keys, leave room at the bottom for on-screen navigation
                if (!hasPermanentMenuKey && !hasBackKey) {
                    // 40dp converted to pixels for this display, e.g. 120px at density 3.0; only
                    // the bottom padding changes, and the other three sides keep their values.
                    dpToPx = LauncherUtilities.dpToPx(40.0f, getContext().getResources().getDisplayMetrics());
                    linearLayout.setPadding(linearLayout.getPaddingLeft(), linearLayout.getPaddingTop(), linearLayout.getPaddingRight(), dpToPx);
                }
            }

        }
        RippleView rippleView = view.findViewById(R.id.rate_layout);
        if (rippleView != null) {
            // Listeners are attached only when the view exists in the bound layout; each bind
            // creates fresh listener objects that hold this preference.
            rippleView.setOnRippleCompleteListener(new LauncherTaskHandler(17, this));
        }
        RippleView shareLayout = view.findViewById(R.id.share_layout);
        if (shareLayout != null) {
            shareLayout.setOnRippleCompleteListener(new CallbackDispatcher(1, this));
        }
        // The dark bottom-card background applies only when all four hold: drawer flag off,
        // context is a ThemedSettingsActivity, debug overlay on, and that activity in night mode;
        // otherwise the layout's background stays.
        if (!LauncherUtilities.isDrawerEnabled && (view.getContext() instanceof ThemedSettingsActivity)) {
            if (LauncherUtilities.isDebugOverlay) {
                if (((ThemedSettingsActivity) view.getContext()).nightMode) {
                    view.setBackgroundDrawable(view.getContext().getResources().getDrawable(R.drawable.pref_card_style_bottom_dark));
                }
            }
        }
    }
}
