package unnamed;

/**
 * Hands out the schema of a message class: supportsClass tells whether this factory knows the
 * class, and create builds its description.
 */
public interface ViewModelFactory {
    boolean supportsClass(Class cls);

    Object create(Class cls);
}
