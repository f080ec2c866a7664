// Stand-in for Glide (com.github.bumptech.glide:glide), util.Executors under its obfuscated name.
package unnamed;

import java.util.concurrent.Executor;

public final class o92 {
    public static final Executor b = Runnable::run;
}
