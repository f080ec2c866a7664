// Stand-in for the protobuf-lite runtime (com.google.protobuf:protobuf-javalite, shaded in Tink), ExtensionSchema under its obfuscated name; plain.
package unnamed;

public class sa2 {
}
