// Stand-in for Kotlin's and Gson's failure helpers (kotlin-stdlib, gson), under a plain name: an empty random range is reported as NoSuchElementException, a failed argument check as IllegalArgumentException, a failed state check as IllegalStateException.
package unnamed;

import java.util.NoSuchElementException;

public final class Checks {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void warn(String message) {
        throw new NoSuchElementException(message);
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }

    public static void fail(String prefix, Object value, String middle, Object input, String suffix) {
        throw new IllegalStateException(prefix + value + middle + input + suffix);
    }

    public static void failWithMessage(String prefix, Object value, String suffix) {
        throw new NoSuchElementException(prefix + value + suffix);
    }

    public static void checkState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
