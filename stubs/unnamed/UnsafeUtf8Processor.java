// Stand-in for protobuf-lite's Utf8.UnsafeProcessor (com.google.protobuf:protobuf-javalite), under a plain name.
package unnamed;

public final class UnsafeUtf8Processor extends Utf8Processor {
}
