// Stand-in for the protobuf-lite runtime (com.google.protobuf:protobuf-javalite, shaded in Tink), NewInstanceSchema under its obfuscated name; plain.
package unnamed;

public class hz4 {
}
