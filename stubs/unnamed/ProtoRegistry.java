// Stand-in for protobuf-lite's ExtensionRegistryLite (com.google.protobuf:protobuf-javalite), under a plain name.
package unnamed;

public final class ProtoRegistry {
    public final RegistryEntry entry;

    public ProtoRegistry(RegistryEntry entry) {
        this.entry = entry;
    }
}
