package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The base of the widget editor's panels (decoration, colour, preview), so one listener can serve
 * any of them.
 */
public abstract class FragmentHolder extends DialogFragment {
    public ViewModelStore viewModelStore;

    public ViewModelStore getViewModelStore() {
        if (this.viewModelStore == null) {
            this.viewModelStore = new ViewModelStore();
        }
        return this.viewModelStore;
    }

    public CreationExtras getDefaultViewModelCreationExtras() {
        return new CreationExtras() {
        };
    }

    public FragmentHolder getViewLifecycleOwner() {
        return this;
    }
}
