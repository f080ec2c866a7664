/*
 * Chains ViewModelFactory instances. supportsClass is true when any of them accepts the class, and
 * create delegates to the first in array order that does.
 */
package unnamed;

/**
 * Asks its factories in order; the first that knows the class describes it.
 */
public final class CompositeViewModelFactory implements ViewModelFactory {
    /**
     * Must be set before use. A null array makes both methods throw NullPointerException; an empty
     * one makes supportsClass false and create throw.
     */
    public ViewModelFactory[] factories;

    @Override
    public final boolean supportsClass(Class cls) {
        for (ViewModelFactory factory : this.factories) {
            if (factory.supportsClass(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object create(Class cls) {
        for (ViewModelFactory factory : this.factories) {
            if (factory.supportsClass(cls)) {
                return factory.create(cls);
            }
        }
        // Reached when no factory accepts cls, which includes the case of an empty array.
        throw new UnsupportedOperationException("No factory is available for message type: " + cls.getName());
    }
}
