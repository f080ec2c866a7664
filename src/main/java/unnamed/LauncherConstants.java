/*
 * Publishes MainDispatcher.INSTANCE under five constant names, so every one of these fields refers
 * to the same dispatcher object.
 */
package unnamed;

public abstract class LauncherConstants {
    public static final MainDispatcher MAIN_DISPATCHER =
            MainDispatcher.INSTANCE;
    public static final MainDispatcher dispatcher = MAIN_DISPATCHER;
    public static final MainDispatcher mainDispatcher = MAIN_DISPATCHER;
    public static final MainDispatcher DEFAULT_DISPATCHER = MAIN_DISPATCHER;
    public static final MainDispatcher main = MAIN_DISPATCHER;

    static {
        int priority = BaseDispatcher.DEFAULT_PRIORITY;
    }
}
