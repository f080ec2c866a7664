// Stand-in for Kotlin's collection failure helpers (kotlin-stdlib), under a plain name.
package unnamed;

import java.util.ConcurrentModificationException;

public final class Failures {
    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
