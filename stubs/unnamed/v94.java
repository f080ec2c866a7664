// Stand-in for the protobuf-lite runtime (com.google.protobuf:protobuf-javalite, shaded in Tink), ListFieldSchema under its obfuscated name; plain.
package unnamed;

public class v94 {
}
