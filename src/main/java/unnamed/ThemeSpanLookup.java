package unnamed;

import com.welrovan.theme.store.ThemeSearchMainActivity;

/**
 * Span sizes of the theme search grid: every result takes one column.
 */
public final class ThemeSpanLookup extends GridSpanCalculator {
    public final ThemeSearchMainActivity activity;

    public ThemeSpanLookup(ThemeSearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getSpanSize(int position) {
        return 1;
    }
}
