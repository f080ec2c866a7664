package unnamed;

/**
 * A screen that supplies its own view model factory and creation extras.
 */
public interface ViewModelOwner {
    ViewModelFactoryProvider getDefaultViewModelProviderFactory();

    CreationExtras getDefaultViewModelCreationExtras();
}
