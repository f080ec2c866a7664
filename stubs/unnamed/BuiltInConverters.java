// Stand-in for Retrofit's BuiltInConverters (com.squareup.retrofit2:retrofit) under a plain name: its body converters.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import kotlin.Unit;

public final class BuiltInConverters {
    public static final BodyConverter requestBody = value -> value;
    public static final BodyConverter streamingBody = value -> value;
    /**
     * Returns the body as is; Retrofit reads it into memory and closes the original.
     */
    public static final BodyConverter bufferedBody = value -> value;
    public static final BodyConverter voidBody = value -> {
        close(value);
        return null;
    };
    public static final BodyConverter unitBody = value -> {
        close(value);
        return Unit.INSTANCE;
    };

    private static void close(Object value) throws IOException {
        if (value instanceof Closeable) {
            ((Closeable) value).close();
        }
    }
}
