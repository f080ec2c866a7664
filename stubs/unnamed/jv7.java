// Stand-in for the protobuf-lite runtime (com.google.protobuf:protobuf-javalite, shaded in Tink): the failure for message info that is not a RawMessageInfo, under an obfuscated name.
package unnamed;

public final class jv7 {
    public static void e() {
        throw new IllegalArgumentException("Only RawMessageInfo is supported");
    }
}
