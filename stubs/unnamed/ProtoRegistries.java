// Stand-in for protobuf-lite's ExtensionRegistryLite (com.google.protobuf:protobuf-javalite) under a plain name.
package unnamed;

public final class ProtoRegistries {
    private static final ProtoRegistries EMPTY = new ProtoRegistries();

    public static ProtoRegistries empty() {
        return EMPTY;
    }
}
