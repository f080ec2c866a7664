// Stand-in for AndroidX Arch Core ArchTaskExecutor (androidx.arch.core:core-runtime) under a plain name.
package unnamed;

public class AppContext {
    public static volatile AppContext instance;
    /**
     * There is no delegate here; ArchTaskExecutor lets setDelegate swap its executor.
     */
    public final MainTaskExecutor taskRunner = new MainTaskExecutor();
    public final MainTaskExecutor executorHolder = this.taskRunner;

    public static AppContext getInstance() {
        if (instance == null) {
            synchronized (AppContext.class) {
                if (instance == null) {
                    instance = new AppContext();
                }
            }
        }
        return instance;
    }
}
