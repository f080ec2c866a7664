// Stand-in for protobuf-lite's Parser (com.google.protobuf:protobuf-javalite) under a plain name.
package unnamed;

public interface MessageParser {
}
