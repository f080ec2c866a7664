// Stand-in for Compose runtime-saveable's SaveableStateRegistry (androidx.compose.runtime:runtime-saveable), under a plain name.
package unnamed;

public interface ValueRegistry {
    boolean canStore(Object value);

    Object consume(String key);

    ContextHolder2 register(String key, batteryTextView valueProvider);
}
