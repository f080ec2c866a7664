// Stand-in for Compose runtime-saveable SaveableStateRegistry and LocalSaveableStateRegistry (androidx.compose.runtime:runtime-saveable), under a plain name.
package unnamed;

public interface ResolveContext {
    Object localRegistry = new Object();

    Object consumeRestored(String key);
}
