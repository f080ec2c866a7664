package unnamed;

import com.welrovan.theme.store.ThemeTabActivity;

/**
 * Opens the latest-themes page when its tab's ripple ends.
 */
public final class LatestTabClickListener implements OnRippleCompleteListener {
    public final ThemeTabActivity activity;

    public LatestTabClickListener(ThemeTabActivity activity) {
        this.activity = activity;
    }

    public final void onComplete() {
        this.activity.selectPage(0);
    }
}
