// Stand-in for the protobuf-lite runtime (com.google.protobuf:protobuf-javalite, shaded in Tink), MessageLiteOrBuilder under its obfuscated name.
package unnamed;

public interface ko4 {
    aw2 b();
}
