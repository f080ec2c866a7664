/*
 * Static helpers that each throw one unchecked exception type, so a caller can end a branch with a
 * single call. Every method except getServiceType throws; getServiceType returns the TopicsManager
 * class.
 */
package unnamed;

import android.adservices.topics.TopicsManager;
import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

public final class ErrorReporter {

    public static Class getServiceType() {
        return TopicsManager.class;
    }

    /**
     * EcMath's point checks use this; the thrown IllegalArgumentException carries the given
     * message.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void reportNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * Throws Kotlin's NoWhenBranchMatchedException, the type an exhaustive when raises when no
     * branch applies.
     */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new IllegalStateException("Unexpected branch");
    }

    public static void unexpectedCase() {
        throw new IllegalStateException("Unexpected case");
    }

    public static void unexpectedValue() {
        throw new IllegalStateException("Unexpected value");
    }

    public static void unreachable() {
        throw new IllegalStateException("Unreachable");
    }
}
