package unnamed;

import android.view.View;

/**
 * Shows the loading indicator until the fonts are loaded, then hands them to the font pages.
 */
public final class FontListObserver implements UnaryFunction {
    public final FontTabFragment fragment;

    public FontListObserver(FontTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object state) {
        boolean loaded = state instanceof LoadedFontsState;
        if (this.fragment.loadingIndicator != null) {
            this.fragment.loadingIndicator.setVisibility(loaded ? View.GONE : View.VISIBLE);
        }
        if (loaded && this.fragment.pagerAdapter != null) {
            this.fragment.pagerAdapter.setFonts(((LoadedFontsState) state).fonts);
        }
        return UnitValue.INSTANCE;
    }
}
