// Stand-in for protobuf's MessageLiteOrBuilder (com.google.protobuf:protobuf-javalite).
package unnamed;

public interface ProtoOrBuilderBase {
}
