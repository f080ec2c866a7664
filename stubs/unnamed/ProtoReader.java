// Stand-in for protobuf-javalite's Reader (com.google.protobuf:protobuf-javalite), under a plain name.
package unnamed;

public interface ProtoReader {
}
