package unnamed;

/**
 * Creates the view model of the given class, with the extras of the screen that asks for it.
 */
public interface ViewModelFactoryProvider {
    Object create(Class modelClass, CopyableParams extras);
}
