/*
 * Each method joins its arguments into a message and throws one of IllegalStateException,
 * RuntimeException, NullPointerException or IllegalArgumentException. The method name does not
 * always match the type thrown; log and warn, for instance, throw RuntimeException.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * Reports states that must not happen by throwing; the statement after a call is never reached.
 */
public final class Logger3 {
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message, Method method, ReflectiveOperationException cause) {
        // The method is appended through its toString, and the reflection failure is kept as the
        // cause.
        throw new IllegalStateException(message + method, cause);
    }

    public static void fail(String message) {
        throw new RuntimeException(message);
    }

    public static void log(String message) {
        throw new RuntimeException(message);
    }

    public static void logError(String message) {
        throw new RuntimeException(message);
    }

    public static void logValue(int value, String message) {
        // The value follows the message, so ("index ", 5) gives "index 5".
        throw new IllegalStateException(message + value);
    }

    public static void warn(String message) {
        throw new RuntimeException(message);
    }

    public static void nullError(String message) {
        throw new NullPointerException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void report(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    public static void checkArgument(StringBuilder message, int value, int end) {
        message.append(value);
        // end is appended as a character, not a number, so 41 adds ')' after the value.
        message.append((char) end);
        throw new IllegalArgumentException(message.toString());
    }

    public static void reportUnexpected() {
        throw new IllegalStateException("unexpected value");
    }
}
