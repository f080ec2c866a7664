// Stand-in for Glide's Executors.directExecutor (com.github.bumptech.glide:glide).
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorsHolder {
    public static final Executor DIRECT = Runnable::run;
}
