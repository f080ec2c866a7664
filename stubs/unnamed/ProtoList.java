// Stand-in for protobuf-lite internals (com.google.protobuf:protobuf-javalite), under a plain name.
package unnamed;

public interface ProtoList extends java.util.List {
}
