// Stand-in for protobuf-lite's empty extension registry entry (com.google.protobuf:protobuf-javalite), under a plain name.
package unnamed;

public final class RegistryEntry {
    public static final RegistryEntry DEFAULT = new RegistryEntry();
}
