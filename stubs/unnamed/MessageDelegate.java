// Stand-in for a protobuf-lite message builder base (com.google.protobuf:protobuf-javalite), under a plain name.
package unnamed;

public class MessageDelegate {
    public MessageDelegate(GeneratedMessage2 base) {
    }
}
