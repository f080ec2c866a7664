// Stand-in for Compose runtime's ProvidableCompositionLocal (androidx.compose.runtime), under a plain name.
package unnamed;

public abstract class LocalKey {
    public final Action defaultFactory;

    public LocalKey(Action defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public abstract ProvidedEntry create(Object value);

    public abstract StateHolder getState();
}
