package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The base of the fragments that keep their own view models: the widget editor's panels
 * (decoration, colour, preview), so one listener can serve any of them, and the font tab.
 */
public abstract class FragmentHolder extends DialogFragment {
    public ViewModelStore viewModelStore;

    public ViewModelStore getViewModelStore() {
        if (this.viewModelStore == null) {
            this.viewModelStore = new ViewModelStore();
        }
        return this.viewModelStore;
    }

    public ViewModelFactoryProvider getDefaultViewModelProviderFactory() {
        return new AppViewModelFactory(requireActivity().getApplication());
    }

    public CreationExtras getDefaultViewModelCreationExtras() {
        return new CreationExtras() {
        };
    }

    public FragmentHolder getViewLifecycleOwner() {
        return this;
    }
}
