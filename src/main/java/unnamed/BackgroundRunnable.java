package unnamed;

import com.welrovan.theme.store.NewThemeTabActivity;

/**
 * Kind 1 rescans the installed themes off the main thread while the theme filter is open; when
 * refresh is set the theme views are updated afterwards through the activity's handler.
 */
public final class BackgroundRunnable implements Runnable {
    public final NewThemeTabActivity activity;
    public final boolean refresh;
    public final int kind;

    public BackgroundRunnable(NewThemeTabActivity activity, boolean refresh, int kind) {
        this.activity = activity;
        this.refresh = refresh;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.activity.loadThemes();
        if (this.refresh) {
            this.activity.updateThemeViews();
        }
    }
}
