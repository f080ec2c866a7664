// Stand-in for kotlinx.serialization's JsonPath holder of a StreamingJsonDecoder (kotlinx-serialization-json), under a plain name.
package unnamed;

public final class IterableWrapperSafe {
    public Object storage;
}
