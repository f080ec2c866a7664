package unnamed;

/**
 * Tells whether a recurrence candidate, given as a time value, passes one rule.
 */
public interface Filter {
    boolean matches(long value);
}
