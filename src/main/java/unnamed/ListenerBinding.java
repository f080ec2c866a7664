/*
 * Pairs a registry with an observer and registers the observer as soon as the binding is
 * constructed.
 */
package unnamed;

public final class ListenerBinding {
    public final Registry2 registry;
    public RegistryListener observer;

    public ListenerBinding(Registry2 registry, RegistryListener observer) {
        this.registry = registry;
        this.observer = observer;
        registry.register(observer);
    }
}
