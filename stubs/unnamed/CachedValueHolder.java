// Stand-in for Compose runtime-saveable SaveableHolder (androidx.compose.runtime:runtime-saveable), under a plain name.
package unnamed;

/**
 * Nothing is registered with the registry, unlike Compose's SaveableHolder.
 */
public final class CachedValueHolder {
    public ValueResolver saver;
    public ResolveContext registry;
    public String key;
    public Object value;
    public Object[] inputs;

    public CachedValueHolder(ValueResolver saver, ResolveContext registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }
}
