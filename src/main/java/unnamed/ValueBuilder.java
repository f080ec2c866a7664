package unnamed;

/**
 * Collects the values of one key of a multimap being built.
 */
public abstract class ValueBuilder {
    public abstract ValueBuilder add(Object value);
}
