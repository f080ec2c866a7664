// Stand-in for the protobuf-lite runtime (com.google.protobuf:protobuf-javalite, shaded in Tink), GeneratedMessageLite's base under its obfuscated name.
package unnamed;

public abstract class aw2 extends f1 {
}
