package unnamed;

/**
 * A readable value holder.
 */
public interface ValueSource {
    Object get();
}
