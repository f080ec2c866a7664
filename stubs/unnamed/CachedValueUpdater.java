// Stand-in for the side effect of Compose runtime-saveable rememberSaveable (androidx.compose.runtime:runtime-saveable), under a plain name.
package unnamed;

public final class CachedValueUpdater implements Action {
    public final CachedValueHolder holder;
    public final ValueResolver saver;
    public final ResolveContext registry;
    public final String key;
    public final Object value;
    public final Object[] inputs;

    public CachedValueUpdater(CachedValueHolder holder, ValueResolver saver, ResolveContext registry, String key, Object value, Object[] inputs) {
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public Object invoke() {
        // Only assigns fields, while Compose's holder also re-registers with the registry when the
        // registry or key changes.
        holder.saver = saver;
        holder.registry = registry;
        holder.key = key;
        holder.value = value;
        holder.inputs = inputs;
        return kotlin.Unit.INSTANCE;
    }
}
