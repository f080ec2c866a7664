// Stand-in for protobuf-lite's MessageLiteOrBuilder (com.google.protobuf:protobuf-javalite internals), under a plain name.
package unnamed;

public interface DelegateSource {
    DelegateValue getDelegate();
}
