package unnamed;

/**
 * Hands out the view models of one store, creating them with the factory on first request; the
 * work is ContextHolder2's.
 */
public final class ViewModelProviderImpl {
    public final ContextHolder2 provider;

    public ViewModelProviderImpl(ViewModelStore store, ViewModelFactoryProvider factory, CreationExtras extras) {
        this.provider = new ContextHolder2(store, factory, extras);
    }

    public final Object get(ClassRef modelClass, String key) {
        return this.provider.get(modelClass, key);
    }
}
