// Stand-in for protobuf-lite's Utf8.SafeProcessor (com.google.protobuf:protobuf-javalite), under a plain name.
package unnamed;

public final class SafeUtf8Processor extends Utf8Processor {
}
