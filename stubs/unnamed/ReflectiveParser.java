// Stand-in for protobuf-lite's GeneratedMessageLite.DefaultInstanceBasedParser (com.google.protobuf:protobuf-javalite) under a plain name.
package unnamed;

public final class ReflectiveParser implements MessageParser {
}
