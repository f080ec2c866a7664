// Stand-in for protobuf-lite's CodedInputStreamReader (com.google.protobuf:protobuf-javalite) under a plain name.
package unnamed;

public final class FieldReader {
    public final CodedInput input;
    public int tag;

    public FieldReader(CodedInput input) {
        this.input = input;
    }

    public int readFieldNumber() throws ProtoParseException {
        if (input.isAtEnd()) {
            return Integer.MAX_VALUE;
        }
        tag = (int) input.readInt64();
        // Unlike protobuf, an end-group tag doesn't end reading here.
        return tag == 0 ? Integer.MAX_VALUE : tag >>> 3;
    }

    public void requireWireType(int wireType) throws ProtoParseException {
        if ((tag & 7) != wireType) {
            throw ProtoParseException.invalidWireType();
        }
    }

    public ByteString2 readBytes() throws ProtoParseException {
        requireWireType(2);
        return new ByteString2(input.readRawBytes((int) input.readInt64()));
    }
}
