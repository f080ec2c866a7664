package unnamed;

/**
 * The built-in widgets' asset store, one per process.
 */
public final class AssetsCache {
    public static final AssetsCache instance = new AssetsCache();
}
