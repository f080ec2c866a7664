// Stand-in for protobuf-lite's com.google.protobuf.Writer (com.google.protobuf:protobuf-javalite).
package unnamed;

public interface SizeSource {
}
