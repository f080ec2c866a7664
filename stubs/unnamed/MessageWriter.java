// Stand-in for protobuf-lite's Writer (com.google.protobuf:protobuf-javalite), under a plain name.
package unnamed;

public interface MessageWriter {
}
