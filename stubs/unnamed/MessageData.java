// Stand-in for protobuf-javalite's GeneratedMessageLite (com.google.protobuf:protobuf-javalite), under a plain name.
package unnamed;

public abstract class MessageData {
}
