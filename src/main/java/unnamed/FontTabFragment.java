/*
 * Fragment that shows font styles as tabs over a ViewPager2. onCreateView inflates the layout;
 * onViewCreated binds the tabs, pager and progress bar, gets FontListViewModel from the fragment's
 * view-model store, sets the pager adapter, links the tabs to the pager and observes the view
 * model's fontsView. onStart starts loading fonts in the view model's scope when the loaded state
 * is not yet present, relying on onViewCreated, which runs before it, having set viewModel.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.model.x.launcher.R;

public final class FontTabFragment extends FragmentHolder {
    public TabLayout tabs;
    public ViewPager2 pager;
    public ProgressBar loadingIndicator;
    public FontListViewModel viewModel;
    public FontPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        AppLogger.instance.log("FontTab.Fragment");
        AnimatorPair.init();
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_font_tab, viewGroup, false);
        inflate.getClass();
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        FontListViewModel fontListViewModel = this.viewModel;
        if (fontListViewModel != null) {
            PostingLiveData postingLiveData = fontListViewModel.fontsData;
            // Loading starts only if the current value isn't LoadedFontsState; the pending value
            // is set first, then the load task is launched in the view model's scope.
            if (!(postingLiveData.getValue() instanceof LoadedFontsState)) {
                postingLiveData.setValue(FontSourceDefaults.pending);
                CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(fontListViewModel), null, null, new ActivityLoadTask(fontListViewModel, null, 4), 3);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        View findViewById = view.findViewById(R.id.font_style_tabs);
        findViewById.getClass();
        this.tabs = (TabLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.font_style_pager);
        findViewById2.getClass();
        this.pager = (ViewPager2) findViewById2;
        View findViewById3 = view.findViewById(R.id.font_tab_loading);
        findViewById3.getClass();
        this.loadingIndicator = (ProgressBar) findViewById3;
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelFactoryProvider defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        viewModelStore.getClass();
        defaultViewModelProviderFactory.getClass();
        defaultViewModelCreationExtras.getClass();
        ContextHolder2 contextHolder2 = new ContextHolder2(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        // The model class's qualified name forms the lookup key; it is null for local and
        // anonymous classes, which leads to the failure at the end.
        ClassRef classAttribute = ClassRef.getOrCreate(FontListViewModel.class);
        String className = classAttribute.getQualifiedName();
        if (className != null) {
            // The key uses the library's default-key prefix, so lookups for this class share one
            // entry in the store.
            this.viewModel = (FontListViewModel) contextHolder2.get(classAttribute, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
            FontPagerAdapter fontPagerAdapter = new FontPagerAdapter(getChildFragmentManager(), getLifecycle());
            this.pagerAdapter = fontPagerAdapter;
            ViewPager2 viewPager2 = this.pager;
            if (viewPager2 != null) {
                viewPager2.setAdapter(fontPagerAdapter);
                TabLayout tabLayout = this.tabs;
                if (tabLayout != null) {
                    ViewPager2 viewPager22 = this.pager;
                    if (viewPager22 != null) {
                        // The adapter is set before attach, since TabLayoutMediator needs the
                        // pager to already have one.
                        new TabLayoutMediator(tabLayout, viewPager22, new FontTabConfigurer(this)).attach();
                        PostingLiveData observableData = this.viewModel.fontsView;
                        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                        FontListObserver resultCallback2 = new FontListObserver(this);
                        // Observing with the view lifecycle owner ties the observer to this view
                        // rather than to the whole fragment, so it stops when the view is
                        // destroyed.
                        observableData.observe(viewLifecycleOwner, new ObserverAdapter(resultCallback2, 1));
                        return;
                    }
                    // The pager and tabs are required here; a missing one is reported as
                    // uninitialized and nothing further is set up.
                    ColorUtils.throwUninitialized("pager");
                    throw null;
                }
                ColorUtils.throwUninitialized("tabs");
                throw null;
            }
            ColorUtils.throwUninitialized("pager");
            throw null;
        }
        ApiLevel26Impl.fail("Local and anonymous classes can not be ViewModels");
    }
}
