// Stand-in for kotlinx.serialization's Decoder and CompositeDecoder as a StreamingJsonDecoder (kotlinx-serialization-json), under a plain name.
package unnamed;

public abstract class ValueDecoder {
    public Object holder;
    public ScopeType kind;

    public abstract String readString();

    public abstract ValueDecoder enter(ScopeDescriptor descriptor);

    public abstract int nextIndex(ScopeDescriptor descriptor);

    public abstract Object readValue(ValueCodec codec);

    public abstract void exit(ScopeDescriptor descriptor);
}
