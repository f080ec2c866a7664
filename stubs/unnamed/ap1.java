// Stand-in for Google Datatransport (com.google.android.datatransport:transport-runtime), scheduling.DefaultScheduler under its obfuscated name.
package unnamed;

import java.util.concurrent.Executor;

public final class ap1 {
    public final Executor b;

    public ap1(Executor executor) {
        this.b = executor;
    }
}
