// Stand-in for Compose runtime-saveable's SaveableStateHolder (androidx.compose.runtime:runtime-saveable), under a plain name.
package unnamed;

public interface SaveableStateHolder {
    void provide(Object key, ComposableLambdaHolder content, ComposerScope composer, int changed);

    void removeState(Object key);
}
