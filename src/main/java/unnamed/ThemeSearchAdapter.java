package unnamed;

import com.welrovan.theme.store.ThemeSearchMainActivity;

/**
 * Adapter of the theme search results; activity is the search screen.
 */
public final class ThemeSearchAdapter {
    public final ThemeSearchMainActivity activity;

    public ThemeSearchAdapter(ThemeSearchMainActivity activity) {
        this.activity = activity;
    }
}
