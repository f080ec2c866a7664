// Stand-in for protobuf-lite's message (com.google.protobuf:protobuf-javalite internals), under a plain name.
package unnamed;

public class DelegateValue {
}
