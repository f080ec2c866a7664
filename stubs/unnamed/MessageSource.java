// Stand-in for protobuf-lite's MessageLiteOrBuilder (com.google.protobuf:protobuf-javalite) under a plain name.
package unnamed;

public interface MessageSource {
    ProtoMessage getDefaultMessage();
}
