// Stand-in for protobuf's serialization failure (com.google.protobuf:protobuf-javalite) under a plain name.
package unnamed;

public class SerializationException extends Exception {
    public SerializationException(String message) {
        super(message);
    }
}
