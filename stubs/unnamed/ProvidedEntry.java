// Stand-in for Compose runtime's ProvidedValue (androidx.compose.runtime), under a plain name.
package unnamed;

public final class ProvidedEntry {
    public final LocalKey local;
    public final Object value;
    public final boolean explicitNull;
    public final Object mutationPolicy;
    public final boolean canOverride;

    public ProvidedEntry(LocalKey local, Object value, boolean explicitNull, Object mutationPolicy, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.mutationPolicy = mutationPolicy;
        this.canOverride = canOverride;
    }
}
