/*
 * Chooses the DelayProvider kept in mainDelay once, when the class initializes. It is the shared
 * DefaultDelayExecutor by default, or the loaded main HandlerDispatcher when the system property
 * reads true.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final DelayProvider mainDelay;

    static {
        DelayProvider main;
        int i = CoroutineProperties.value;
        String property = null;
        // A SecurityException leaves property null, which counts as not opted in.
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        // The main dispatcher only provides delays when opted in through the system property.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            main = DefaultDelayExecutor.INSTANCE;
        } else {
            TaskDispatcher defaultDispatcher = DispatcherDefaults.defaultDispatcher;
            HandlerDispatcher main2 = MainDispatcherLoader.mainDispatcher;
            main = main2;
            HandlerDispatcher immediate = main2.immediate;
            if (main == null) {
                main = DefaultDelayExecutor.INSTANCE;
            }
        }
        mainDelay = main;
    }
}
