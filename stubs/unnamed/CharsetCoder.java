// Stand-in for protobuf-lite's Utf8.Processor (com.google.protobuf:protobuf-javalite), under a plain name.
package unnamed;

public abstract class CharsetCoder {
    public abstract String decode(byte[] buf, int index, int size) throws ProtoParseException;

    public abstract int encode(String str, byte[] buf, int offset, int length);

    public abstract int validateBytes(byte[] buf, int offset, int length);
}
