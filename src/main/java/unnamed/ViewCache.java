package unnamed;

/**
 * Cache shared by the views one layout inflater factory creates.
 */
public final class ViewCache {
}
