package unnamed;

/**
 * Supplies a value; told when producing one failed.
 */
public interface ErrorListener {
    Object get();

    default void onError(Throwable error) {
    }
}
