// Stand-in for the protobuf-lite runtime (com.google.protobuf:protobuf-javalite, shaded in Tink), MapFieldSchema under its obfuscated name; plain.
package unnamed;

public class ri4 {
}
