/*
 * Holds one shared ProtoRegistry built from RegistryEntry.DEFAULT.
 */
package unnamed;

public abstract class ProtoDefaults {

    public static final ProtoRegistry defaultRegistry = new ProtoRegistry(RegistryEntry.DEFAULT);
}
