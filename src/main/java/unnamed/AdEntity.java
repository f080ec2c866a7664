package unnamed;

/**
 * Animation state of one cell of the lock pattern view.
 */
public final class AdEntity {
}
