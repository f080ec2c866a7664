// Stand-in for Kotlin's default File.copyRecursively error handler (kotlin-stdlib), under a plain name: it rethrows.
package unnamed;

import java.io.File;
import java.io.IOException;

import kotlin.io.OnErrorAction;
import kotlin.jvm.functions.Function2;

public final class CopyErrorHandler implements Function2<File, IOException, OnErrorAction> {
    public static final CopyErrorHandler INSTANCE = new CopyErrorHandler();

    @Override
    public OnErrorAction invoke(File file, IOException exception) {
        throw new RuntimeException(exception);
    }
}
