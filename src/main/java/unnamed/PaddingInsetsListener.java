package unnamed;

import android.view.View;

import com.tortadex.clock.OrdinaryClockSettingActivity;

/**
 * Keeps a bottom section above the navigation bar: its bottom padding becomes the initial padding
 * plus the bottom window inset.
 */
public final class PaddingInsetsListener implements WindowInsetsListener {
    public final OrdinaryClockSettingActivity activity;
    public final int initialPadding;

    public PaddingInsetsListener(OrdinaryClockSettingActivity activity, int initialPadding) {
        this.activity = activity;
        this.initialPadding = initialPadding;
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), this.initialPadding + insets.getSystemWindowInsetBottom());
        return insets;
    }
}
