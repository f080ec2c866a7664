package unnamed;

import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Titles each tab of the font tab with its font style.
 */
public final class FontTabConfigurer implements TabLayoutMediator.TabConfigurationStrategy {
    public final FontTabFragment fragment;

    public FontTabConfigurer(FontTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabEntry tab, int position) {
        tab.setText((CharSequence) FontListViewModel.fontStyles.get(position));
    }
}
