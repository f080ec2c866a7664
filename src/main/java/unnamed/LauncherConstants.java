package unnamed;

/**
 * Holds the shared main dispatcher instance for launcher code.
 */
public abstract class LauncherConstants {
    public static final MainDispatcher MAIN_DISPATCHER =
            MainDispatcher.INSTANCE;

    static {
        int priority = BaseDispatcher.DEFAULT_PRIORITY;
    }
}
